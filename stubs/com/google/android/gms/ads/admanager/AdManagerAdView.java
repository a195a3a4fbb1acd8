// Stand-in for Google Mobile Ads' AdManagerAdView: an empty banner view whose load succeeds at once.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class AdManagerAdView extends View {
    public AdSize adSize;
    public String adUnitId;
    public AdListener adListener;
    public AdManagerAdView(Context context) { super(context); }
    public void setAdSize(AdSize size) { adSize = size; }
    public void setAdUnitId(String id) { adUnitId = id; }
    public void setAdListener(AdListener listener) { adListener = listener; }
    /**
     * This always succeeds. It throws if no listener was set, unlike the library, where the
     * listener is optional.
     */
    public void loadAd(AdRequest request) { adListener.onAdLoaded(); }
    public void destroy() { adListener = null; }
}
