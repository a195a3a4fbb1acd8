// Stand-in for Google Mobile Ads' AdMobAdapter: the class that names the banner request's network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {}
