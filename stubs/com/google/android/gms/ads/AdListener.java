// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it has only the members
// that the app calls, and reaches no ad service.
package com.google.android.gms.ads;

public class AdListener {

    /** The ad was closed. */
    public void onAdClosed() {
    }
}
