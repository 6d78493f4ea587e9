// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it has only the members
// that the app calls, and reaches no ad service.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Nothing to set up: there is no ad service. */
    public static void initialize(Context context, String appId) {
    }
}
