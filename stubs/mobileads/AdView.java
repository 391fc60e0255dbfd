// Stand-in for the Google Mobile Ads SDK's AdView: a blank view of the ad's size that reports its load.
package mobileads;

import adsdk.AdEventListener;
import adsdk.AdLoadError;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdEventListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread to the listener set by then: loaded, or failed for an empty unit id. */
    public void loadAd(AdRequest request) {
        // The request and ad size go unused and nothing is fetched; the SDK throws if size or unit
        // id is unset before loadAd, and loads over the network.
        String unitId = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(unitId)) {
                listener.onFailedToLoad(new AdLoadError("empty ad unit id"));
            } else {
                listener.onLoaded();
            }
        });
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(adSize == null ? 0 : Math.round(adSize.width * density),
                adSize == null ? 0 : Math.round(adSize.height * density));
    }
}
