/*
 * Runs after a consent form closes, or directly with a null error from RewardConsentListener. The
 * error is not read: ads are loaded on the activity when consent allows requesting them, and the
 * options menu is invalidated so it is rebuilt when privacy options are required.
 */
package app.ads.ui;

import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import com.google.android.ump.FormError;

import net.gardera.AnaClock.Act;

public final class ConsentRefreshCallback implements OnConsentFormDismissedListener
{
    public final Act activity;
    public ConsentRefreshCallback(Act act) {this.activity = act;}
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (activity.consentInformation.canRequestAds()) activity.loadAds();
        if (activity.consentInformation.getPrivacyOptionsRequirementStatus() == PrivacyOptionsRequirementStatus.REQUIRED) activity.invalidateOptionsMenu();
    }
}
