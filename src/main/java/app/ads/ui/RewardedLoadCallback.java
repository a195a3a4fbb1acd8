package app.ads.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import net.gardera.AnaClock.Act;

/**
 * Keeps rewardedAd and the skip button in step, so the button is enabled only while a loaded ad is
 * held.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback
{
    public final Act activity;
    public RewardedLoadCallback(Act act) {super(); activity = act;}
    @Override
    public final void onAdFailedToLoad(LoadAdError e) {
        Act mainActivity = activity;
        // A null ad makes RewardedAdClickListener skip the show.
        mainActivity.rewardedAd = null;
        mainActivity.adSkipButton.setEnabled(false);
    }
    @Override
    public final void onAdLoaded(RewardedAd ad) {
        Act mainActivity = activity;
        mainActivity.rewardedAd = ad;
        mainActivity.adSkipButton.setEnabled(true);
    }
}
