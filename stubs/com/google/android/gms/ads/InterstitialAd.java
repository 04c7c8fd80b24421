// Stand-in for Google's mobile ads SDK, which no registry here serves: no network, an ad loads at
// once, and showing it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The ID is dropped here; the SDK's loadAd throws when no ID was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
