// Stand-in for the consent SDK's static call made before the consent form loads; there is nothing to prepare here.
package com.google.android.gms.internal.consent_sdk;

public class zzcz {
    public static void zza() {}
}
