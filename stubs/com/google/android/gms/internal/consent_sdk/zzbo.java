// Stand-in for the consent SDK's form-loaded listener: carries the callback to run once the consent form is done.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import l2.b_2;

public class zzbo {
    public final Activity activity;
    public final b_2 callback;
    public zzbo(Activity activity, b_2 callback) { this.activity = activity; this.callback = callback; }
}
