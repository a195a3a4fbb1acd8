/*
 * Reports a load result back to AppOpenAdManager. Success stores the ad and stamps loadTime, from
 * which loadAd measures the four-hour age. Failure clears only loading, leaving any earlier ad in
 * place so loadAd can try again.
 */
package app.ads.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback
{
    public final AppOpenAdManager manager;
    public AppOpenLoadCallback(AppOpenAdManager appOpenManager) { super(); manager = appOpenManager; }
    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        manager.ad = ad;
        manager.loading = false;
        manager.loadTime = new Date().getTime();
    }
    @Override
    public final void onAdFailedToLoad(LoadAdError error) { manager.loading = false; }
}
