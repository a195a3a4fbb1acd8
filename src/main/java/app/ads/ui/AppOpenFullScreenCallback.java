/*
 * Reacts to an app-open ad's full-screen events through the AppOpenAdManager it was given. Whether
 * the ad is dismissed or fails to show, the manager's ad is cleared and showing reset before
 * loadAd is called. loadAd then sees no ad and may request a fresh one, subject to its own count
 * and loading checks. The show, impression and click events are left empty.
 */
package app.ads.ui;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback
{
    public final AppOpenAdManager appOpenManager;
    public final DispatchAdapter loadCallback;
    public final Activity activity;
    public AppOpenFullScreenCallback(AppOpenAdManager manager, DispatchAdapter adapter, Activity act) {
        super();
        appOpenManager = manager;
        loadCallback = adapter;
        activity = act;
    }
    @Override
    public final void onAdDismissedFullScreenContent() {
        appOpenManager.ad = null;
        appOpenManager.showing = false;
        appOpenManager.loadAd(activity);
    }
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError iAdError) {
        appOpenManager.ad = null;
        appOpenManager.showing = false;
        appOpenManager.loadAd(activity);
    }
    @Override
    public final void onAdShowedFullScreenContent() {}
    @Override
    public final void onAdImpression() {}
    @Override
    public final void onAdClicked() {}
}
