/*
 * Keeps activity.rewardedAd and adSkipButton in step with the last load result. A loaded ad is
 * stored and the button enabled; a failure clears the ad and disables the button, so a failed load
 * does not leave it enabled.
 */
package app.ads.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import net.gardera.AnaClock.Act;

public final class RewardedLoadCallback extends RewardedAdLoadCallback
{
    public final Act activity;
    public RewardedLoadCallback(Act act) {super(); activity = act;}
    @Override
    public final void onAdFailedToLoad(LoadAdError e) {
        activity.rewardedAd = null;
        activity.adSkipButton.setEnabled(false);
    }
    @Override
    public final void onAdLoaded(RewardedAd ad) {
        activity.rewardedAd = ad;
        activity.adSkipButton.setEnabled(true);
    }
}
