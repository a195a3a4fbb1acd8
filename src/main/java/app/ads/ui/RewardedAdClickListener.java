package app.ads.ui;

import android.content.DialogInterface;

import com.google.android.gms.ads.rewarded.RewardedAd;

import com.vungle.ads.internal.presenter.g_2;

import net.gardera.AnaClock.Act;

/**
 * main must be an Act when select is 0 and a g_2 otherwise. A mismatch throws ClassCastException
 * at the cast.
 */
public final class RewardedAdClickListener implements DialogInterface.OnClickListener
{
    public final int select;
    public final Object main;
    public RewardedAdClickListener(Object dialog, int index) {
        this.select = index;
        this.main = dialog;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.select) {
            default:
                g_2.a((g_2)main, dialog, which);
                break;
            case 0:
                Act mainActivity = (Act)main;
                RewardedAd rewardedAd = mainActivity.rewardedAd;
                // Nothing is shown while no rewarded ad is held, as after a failed load, a
                // dismissal or a failed show.
                if (rewardedAd != null) {
                    // Both callbacks are attached before show, so the reward and the dismissal
                    // reach this activity.
                    mainActivity.consentListener = new RewardConsentListener(mainActivity);
                    rewardedAd.setFullScreenContentCallback(new FullScreenCallback(mainActivity));
                    mainActivity.rewardedAd.show(mainActivity, mainActivity.consentListener);
                }
                break;
        }
    }
}
