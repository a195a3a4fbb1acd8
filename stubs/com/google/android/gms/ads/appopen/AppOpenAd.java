// Stand-in for Google Mobile Ads' AppOpenAd: loads at once; show runs the callbacks of a shown and closed ad.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public FullScreenContentCallback callback;
    public static void load(Context context, String unitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new AppOpenAd());
    }
    public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }
    /**
     * This throws if no content callback was set, unlike the library, where the callback is
     * optional.
     */
    public void show(Activity activity) {
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        callback.onAdDismissedFullScreenContent();
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {}
        public void onAdFailedToLoad(LoadAdError error) {}
    }
}
