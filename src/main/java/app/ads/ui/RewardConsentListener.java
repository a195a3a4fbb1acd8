/*
 * Serves both as the consent-info success listener and as the reward listener handed to the
 * rewarded ad's show. After a consent update, a ConsentRefreshCallback runs at once when the
 * consent SDK already allows ad requests. Otherwise the form-loading chain is called with that
 * same callback wrapped in zzbo and zzbp.
 */
package app.ads.ui;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbo;
import com.google.android.gms.internal.consent_sdk.zzbp;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzcz;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;

import net.gardera.AnaClock.Act;
import net.gardera.AnaClock.adoload;

public final class RewardConsentListener implements OnConsentInfoUpdateSuccessListener, OnUserEarnedRewardListener
{
    public final Act activity;
    public RewardConsentListener(Act act) {activity = act;}
    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentRefreshCallback cb = new ConsentRefreshCallback(activity);
        zza consentSdk = zza.zza(activity);
        // ConsentRefreshCallback never reads its argument, so null serves as the error.
        if (consentSdk.zzb().canRequestAds()) cb.onConsentFormDismissed(null);
        else {
            consentSdk.zzd().zzc();
            zzbq formLoader = consentSdk.zzc();
            zzcz.zza();
            formLoader.zzb(new zzbo(activity, cb), new zzbp(cb), true);
        }
    }
    @Override
    public void onUserEarnedReward(RewardItem r) {
        // AppOpenAdManager.loadAd only requests ads while adFreeCount is below 3, so this value
        // decides whether app-open ads load again.
        adoload.adFreeCount = activity.DEFAULT_SIZE;
    }
}
