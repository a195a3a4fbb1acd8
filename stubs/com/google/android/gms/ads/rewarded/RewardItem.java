// Stand-in for Google Mobile Ads' RewardItem: the reward that a watched rewarded ad gives.
package com.google.android.gms.ads.rewarded;

public class RewardItem {}
