package app.ads.ui;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import net.gardera.AnaClock.adoload;

/**
 * Holds at most one app-open ad. loading blocks overlapping requests and loadTime marks the ad's
 * age.
 */
public final class AppOpenAdManager
{
    public AppOpenAd ad;
    public boolean loading;
    public boolean showing;
    public long loadTime;
    public void loadAd(Context context) {
        // Loads only while adFreeCount is below 3 and resumeCount is 5 or more. Otherwise nothing
        // is requested.
        if (adoload.adFreeCount < 3 && adoload.resumeCount > 4) {
            // loading is set before the asynchronous load and cleared by AppOpenLoadCallback, so
            // calls in between return at once.
            if (loading) {
                return;
            } else if (ad == null || new Date().getTime() - loadTime >= 14400000L) {
                // a loaded ad is kept for up to four hours
                loading = true;
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(context, "YOUR_AD_UNIT_ID", request, new AppOpenLoadCallback(this));
            }
        }
    }
    public AppOpenAdManager() { loading = false; showing = false; }
}
