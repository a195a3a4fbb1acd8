// Stand-in for Google Mobile Ads' RewardedAd: loads at once; show runs the callbacks of a watched ad and gives the reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    public FullScreenContentCallback callback;
    public static void load(Context context, String unitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new RewardedAd());
    }
    public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }
    /**
     * The reward is always granted, and a content callback is required, unlike the library, where
     * it is optional.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        listener.onUserEarnedReward(new RewardItem());
        callback.onAdDismissedFullScreenContent();
    }
}
