// Stand-in for the consent SDK's form loader: the consent form gives consent at once, and the privacy options form closes at once.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;

public class zzbq {
    public final zzj info;
    public zzbq(zzj info) { this.info = info; }

    public void zzb(zzbo shown, zzbp failed, boolean now) {
        info.consented = true;
        shown.callback.onConsentFormDismissed(null);
    }
    public void zze(Activity activity, OnConsentFormDismissedListener closed) { closed.onConsentFormDismissed(null); }
}
