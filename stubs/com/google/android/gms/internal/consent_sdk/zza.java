// Stand-in for the consent SDK's entry point: the app's one consent state, its information and its form loader.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public class zza {
    public static zza one;
    public final Context app;
    public final zzj info = new zzj();
    public final zzbq loader = new zzbq(info);

    public zza(Context app) { this.app = app; }

    public static synchronized zza zza(Context context) {
        Context app = context.getApplicationContext();
        if (one == null || one.app != app) one = new zza(app);
        return one;
    }
    public zzj zzb() { return info; }
    public zzbq zzc() { return loader; }
    public zza zzd() { return this; }
}
