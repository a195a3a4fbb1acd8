/*
 * Tracks a rewarded ad on screen through the shared adoload.adShowing flag and the activity's
 * rewardedAd. An impression sets the flag, and dismissal clears it and drops the ad, so
 * RewardedAdClickListener then finds null. A failure to show drops the ad but leaves the flag as
 * it was.
 */
package app.ads.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import net.gardera.AnaClock.Act;
import net.gardera.AnaClock.adoload;

public final class FullScreenCallback extends FullScreenContentCallback
{
    public final Act activity;
    public FullScreenCallback(Act act) {super(); activity = act;}
    @Override
    public final void onAdDismissedFullScreenContent() {
        adoload.adShowing = false;
        activity.rewardedAd = null;
    }
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.rewardedAd = null;
    }
    @Override
    public final void onAdShowedFullScreenContent() {}
    @Override
    public final void onAdImpression() { adoload.adShowing = true; }
    @Override
    public final void onAdClicked() {}
}
