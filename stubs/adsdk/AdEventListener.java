// Stand-in for the Google Mobile Ads SDK's AdListener: the events of an ad view.
package adsdk;

public abstract class AdEventListener {
    public void onClicked() {
    }

    public void onClosed() {
    }

    public void onFailedToLoad(AdLoadError error) {
    }

    public void onLoaded() {
    }

    public void onOpened() {
    }
}
