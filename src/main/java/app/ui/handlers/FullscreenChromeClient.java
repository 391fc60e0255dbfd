/*
 * Lets web content in SkinActivity go fullscreen by attaching the view the WebView supplies to the
 * activity's decor view. onShowCustomView saves the current system UI visibility and requested
 * orientation before going fullscreen. onHideCustomView detaches the view, restores both values
 * and notifies the stored callback, so it relies on an earlier show having stored that callback.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.galtevio.skindelyna.R;
import com.galtevio.skindelyna.SkinActivity;

public final class FullscreenChromeClient extends WebChromeClient {
    public final SkinActivity activity;
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public int originalOrientation;
    public int originalUiVisibility;

    public FullscreenChromeClient(SkinActivity skinActivity) {
        this.activity = skinActivity;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        // Returns the bundled poster only while a custom view is attached, and null otherwise.
        if (this.customView == null) {
            return null;
        }
        return BitmapFactory.decodeResource(this.activity.getApplicationContext().getResources(), R.drawable.default_video_poster);
    }

    @Override
    public final void onHideCustomView() {
        SkinActivity skinActivity = this.activity;
        ((FrameLayout) skinActivity.getWindow().getDecorView()).removeView(this.customView);
        this.customView = null;
        skinActivity.getWindow().getDecorView().setSystemUiVisibility(this.originalUiVisibility);
        skinActivity.setRequestedOrientation(this.originalOrientation);
        this.customViewCallback.onCustomViewHidden();
        this.customViewCallback = null;
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        // A show request while one is already active hides the current view instead; the new view
        // and its callback are not kept.
        if (this.customView != null) {
            onHideCustomView();
            return;
        }
        this.customView = view;
        SkinActivity skinActivity = this.activity;
        this.originalUiVisibility = skinActivity.getWindow().getDecorView().getSystemUiVisibility();
        this.originalOrientation = skinActivity.getRequestedOrientation();
        this.customViewCallback = customViewCallback;
        ((FrameLayout) skinActivity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(-1, -1));
        // Immersive fullscreen while the custom view is shown
        skinActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
    }
}
