package app.ads.ui;

import l2.b_2;
import l2.f_2;

import net.gardera.AnaClock.Act;

public final class ConsentRefreshCallback implements b_2
{
    public final Act activity;
    public ConsentRefreshCallback(Act act) {this.activity = act;}
    @Override
    public final void a() {
        // Ads load only once consent allows it. When privacy options are required, the options
        // menu is invalidated so it is rebuilt.
        if (activity.consentInformation.canRequestAds()) activity.loadAds();
        if (activity.consentInformation.getPrivacyOptionsRequirementStatus() == f_2.REQUIRED) activity.invalidateOptionsMenu();
    }
}
