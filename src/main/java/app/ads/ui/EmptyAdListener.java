/*
 * Overrides six AdListener callbacks with empty bodies, so an ad given this listener has its load,
 * open, close, click and impression events received and dropped.
 */
package app.ads.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class EmptyAdListener extends AdListener
{
    public EmptyAdListener() {}
    @Override
    public final void onAdLoaded() {}
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {}
    @Override
    public final void onAdOpened() {}
    @Override
    public final void onAdClosed() {}
    @Override
    public final void onAdClicked() {}
    @Override
    public final void onAdImpression() {}
}
