// Stand-in for the consent SDK's form-failure listener: carries the callback for a form that failed to load.
package com.google.android.gms.internal.consent_sdk;

import l2.b_2;

public class zzbp {
    public final b_2 callback;
    public zzbp(b_2 callback) { this.callback = callback; }
}
