/*
 * Sets up ads once per process in onCreate, then uses the activity-lifecycle callbacks so that
 * each start of any activity either loads an app-open ad, if none is held, or shows the held one.
 * The static fields last as long as the process; only onActivityStarted does work, the other
 * callbacks are empty.
 */
package net.gardera.AnaClock;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ads.ui.AppOpenAdManager;
import app.ads.ui.AppOpenFullScreenCallback;
import app.ads.ui.DispatchAdapter;
import app.ads.ui.InitializationListener;

import com.google.android.gms.ads.MobileAds;

/**
 * The app: holds the counters that outlast Act and shows the app-open ad when the app comes to
 * the front.
 */
public class adoload extends Application implements Application.ActivityLifecycleCallbacks {
    public static int resumeCount;
    public static int adFreeCount;
    public static boolean adShowing;
    /**
     * Assigned in onCreate before the callbacks are registered, so onActivityStarted never finds
     * it null.
     */
    public AppOpenAdManager manager;

    @Override
    public final void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new InitializationListener());
        manager = new AppOpenAdManager();
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // No app-open ad over a rewarded ad or over another app-open ad.
        if (adShowing || manager.showing) {
            return;
        }
        if (manager.ad == null) {
            manager.loadAd(activity);
        } else {
            // Set before show, so a start that comes while the ad is up returns early instead of
            // showing it a second time.
            manager.showing = true;
            manager.ad.setFullScreenContentCallback(
                    new AppOpenFullScreenCallback(manager, new DispatchAdapter(0), activity));
            manager.ad.show(activity);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override
    public final void onActivityResumed(Activity activity) {}
    @Override
    public final void onActivityPaused(Activity activity) {}
    @Override
    public final void onActivityStopped(Activity activity) {}
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override
    public final void onActivityDestroyed(Activity activity) {}
}
