// Stand-in for the Google Mobile Ads SDK's LoadAdError: why a load failed.
package adsdk;

public final class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdLoadError: " + message;
    }
}
