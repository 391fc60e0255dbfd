// Stand-in for Google's UMP ConsentRequestParameters and its builder: tagForUnderAgeOfConsent tags the user under the age of consent.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters(int kind) {
    }

    public ConsentRequestParameters(ConsentRequestParameters builder) {
        tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }
}
