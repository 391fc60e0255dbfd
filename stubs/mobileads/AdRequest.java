// Stand-in for the Google Mobile Ads SDK's AdRequest: a request with its keywords.
package mobileads;

import lists.StringList;

public final class AdRequest {
    public final StringList keywords;

    public AdRequest(StringList keywords) {
        this.keywords = keywords;
    }
}
