// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it has only the members
// that the app calls, and reaches no ad service.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
