/*
 * Receives interstitial load results and drops both: a loaded InterstitialAd is not stored, and
 * neither outcome changes any state.
 */
package app.ads.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import net.gardera.AnaClock.Act;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback
{
    public final Act activity;
    public InterstitialLoadCallback(Act act) {super(); activity = act;}
    @Override
    public final void onAdLoaded(InterstitialAd ad) {}
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {}
}
