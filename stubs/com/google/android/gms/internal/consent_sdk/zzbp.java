// Stand-in for the consent SDK's form-failure listener: carries the callback for a form that failed to load.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;

public class zzbp {
    public final OnConsentFormDismissedListener callback;
    public zzbp(OnConsentFormDismissedListener callback) { this.callback = callback; }
}
