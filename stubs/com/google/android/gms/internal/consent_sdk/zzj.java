// Stand-in for the consent SDK's consent information: updates at once, and allows ads once the consent form has run.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public class zzj implements ConsentInformation {
    public boolean consented;
    /**
     * This stays NOT_REQUIRED unless set directly, unlike the library, where the consent update
     * sets it.
     */
    public PrivacyOptionsRequirementStatus requirement = PrivacyOptionsRequirementStatus.NOT_REQUIRED;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        success.onConsentInfoUpdateSuccess();
    }
    public boolean canRequestAds() { return consented; }
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() { return requirement; }
}
