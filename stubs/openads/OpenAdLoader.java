// Stand-in for the Wortise open-ad loader (AlienAds' AlienOpenAds.LoadOpenAdsWortise): loads and shows an open ad of unit PropsOpenAds.unitId.
package openads;

import adload.LoadCallback;
import adload.LoadListener;

import adsdk.AdLoadError;
import adsdk.FullScreenCallback;

import android.app.Activity;

import com.aliendroid.alienads.PropsOpenAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import lists.StringList;

import mobileads.AdRequest;

public final class OpenAdLoader {
    /** Shows the ad once loaded; the listener hears when it is dismissed or when loading or showing fails. */
    public static void loadWortise(Activity activity, LoadListener listener) {
        AppOpenAd.load(activity, PropsOpenAds.unitId, new AdRequest(new StringList(0)), new LoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                AppOpenAd openAd = (AppOpenAd) ad;
                openAd.setFullScreenCallback(new FullScreenCallback() {
                    @Override
                    public void onDismissed() {
                        listener.onDismiss();
                    }

                    @Override
                    public void onShowFailed(AdError error) {
                        listener.onDismiss();
                    }
                });
                openAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(AdLoadError error) {
                listener.onDismiss();
            }
        });
    }
}
