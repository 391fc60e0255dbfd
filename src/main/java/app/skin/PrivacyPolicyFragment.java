/*
 * Displays a bundled privacy policy: a layout is inflated, and its WebView is pointed at an HTML
 * file in the app's assets.
 */
package app.skin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public class PrivacyPolicyFragment extends Fragment {

    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        requireActivity();

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(2131427388, container, false);
        return view;
    }

    @Override
    public final void onViewCreated(View view) {
        webView = (WebView) view.findViewById(2131231345);

        //HTML file to read
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
