// Stand-in for Google Mobile Ads' AdError: an ad that failed to show.
package com.google.android.gms.ads;

public class AdError {}
