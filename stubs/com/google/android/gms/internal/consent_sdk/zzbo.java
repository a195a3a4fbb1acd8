// Stand-in for the consent SDK's form-loaded listener: carries the callback to run once the consent form is done.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;

public class zzbo {
    public final Activity activity;
    public final OnConsentFormDismissedListener callback;
    public zzbo(Activity activity, OnConsentFormDismissedListener callback) { this.activity = activity; this.callback = callback; }
}
