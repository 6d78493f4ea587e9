// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it has only the members
// that the app calls, and reaches no ad service.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner that a layout inflates; it shows no ad. */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here; the SDK's loadAd requests and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
