// Stand-in for the consent SDK's consent information: updates at once, and allows ads once the consent form has run.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import l2.d_2;
import l2.e_2;
import l2.f_2;
import l2.g_2;

public class zzj {
    public boolean consented;
    public f_2 requirement = f_2.NOT_REQUIRED;

    public void requestConsentInfoUpdate(Activity activity, g_2 params, e_2 success, d_2 failure) {
        success.onConsentInfoUpdateSuccess();
    }
    public boolean canRequestAds() { return consented; }
    public f_2 getPrivacyOptionsRequirementStatus() { return requirement; }
}
