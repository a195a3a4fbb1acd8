/*
 * Handles a dialog button. Code 0 shows the activity's rewarded ad if one has loaded; any other
 * code passes the owner, dialog and button to g_2.a.
 */
package app.ads.ui;

import android.content.DialogInterface;

import com.google.android.gms.ads.rewarded.RewardedAd;

import com.vungle.ads.internal.presenter.g_2;

import net.gardera.AnaClock.Act;

/**
 * owner must be an Act when select is 0 and a g_2 otherwise. A mismatch throws ClassCastException
 * at the cast.
 */
public final class RewardedAdClickListener implements DialogInterface.OnClickListener
{
    public final int select;
    public final Object owner;
    public RewardedAdClickListener(Object owner, int index) {
        this.select = index;
        this.owner = owner;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.select) {
            default:
                g_2.a((g_2)owner, dialog, which);
                break;
            case 0:
                Act mainActivity = (Act)owner;
                RewardedAd rewardedAd = mainActivity.rewardedAd;
                // A null rewardedAd, left by a failed load or a dismissed ad, makes the click do
                // nothing beyond the dialog closing.
                if (rewardedAd != null) {
                    mainActivity.rewardListener = new RewardConsentListener(mainActivity);
                    // Both callbacks are set before show, so the impression, the dismissal and the
                    // reward reach FullScreenCallback and RewardConsentListener.
                    rewardedAd.setFullScreenContentCallback(new FullScreenCallback(mainActivity));
                    mainActivity.rewardedAd.show(mainActivity, mainActivity.rewardListener);
                }
                break;
        }
    }
}
