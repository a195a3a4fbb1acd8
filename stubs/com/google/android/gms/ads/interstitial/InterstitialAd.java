// Stand-in for Google Mobile Ads' InterstitialAd: loads at once.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    /**
     * Load failure is never reported, unlike the library.
     */
    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new InterstitialAd());
    }
}
