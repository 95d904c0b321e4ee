// Stand-in for the ads SDK's InterstitialAd (ad services are not rebuilt here): nothing ever
// loads, so isLoaded() is always false and show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /**
     * The listener is dropped, where the SDK keeps it.
     */
    public void setAdListener(AdListener adListener) {
    }
}
