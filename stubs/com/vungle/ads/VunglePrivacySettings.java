// Stand-in for Vungle's privacy settings: keeps the CCPA status it is given.
package com.vungle.ads;

public class VunglePrivacySettings {
    public static boolean ccpaStatus;
    public static void setCCPAStatus(boolean status) { ccpaStatus = status; }
}
