// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it has only the members
// that the app calls, and reaches no ad service.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * An interstitial counts as loaded once loadAd got a request. With no ad screen to show, show()
 * closes a loaded ad at once: it is no longer loaded and the listener's onAdClosed() runs.
 */
public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // Loaded at once with no listener call; the SDK loads asynchronously and may fail.
        loaded = true;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Is an ad loaded. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad; does nothing where none is loaded. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
