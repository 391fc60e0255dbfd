/*
 * Built in one of two ways. wrap makes a helper with no fragment whose config wraps the given
 * adapter, while the two-argument constructor makes a failure listener tied to a MoreAppsFragment.
 * onError reads fragment, so only a helper built with one can take errors.
 */
package callbacks;

import android.widget.Toast;

import app.skin.MoreAppsFragment;
import app.skins.AdConfig;
import app.skins.SkinListAdapter;

import network.FailureListener;
import network.RequestFailure;

/**
 * wrap gives the ad config of a skins adapter; as a FailureListener it toasts the more-apps
 * request's failure.
 */
public final class CallbackHelper implements FailureListener {
    public final MoreAppsFragment fragment;
    public final int mode;
    public AdConfig config;

    public CallbackHelper(MoreAppsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    public static CallbackHelper wrap(SkinListAdapter adapter) {
        CallbackHelper helper = new CallbackHelper(null, 0);
        // config.spanCount is still zero here; the caller must set it before building
        // SkinListAdapter(config).
        helper.config = new AdConfig(adapter);
        return helper;
    }

    @Override
    public void onError(RequestFailure error) {
        Toast.makeText(fragment.getContext(), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
