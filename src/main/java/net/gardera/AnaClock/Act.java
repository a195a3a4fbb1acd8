/*
 * Runs the clock screen. It builds a layout with two analog and two text clocks, calendar, timer
 * and alarm inputs, and a banner ad area, then routes clicks, Enter keys and text edits to
 * listener objects chosen by small integer codes. onCreate reads the input texts and two counters,
 * kept as static fields on adoload, from the activity's private preferences, and onPause writes
 * them back. Each onResume raises the resume count, lowers the ad-free count, asks for a consent
 * update, loads ads when consent allows, and recolors every view for night or day. The ad-free
 * count decides whether ads are requested and whether the ad area shows.
 */
package net.gardera.AnaClock;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AnalogClock;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import app.ads.ui.ActionClickListener;
import app.ads.ui.DispatchAdapter;
import app.ads.ui.EmptyAdListener;
import app.ads.ui.EnterKeyListener;
import app.ads.ui.InterstitialLoadCallback;
import app.ads.ui.RewardConsentListener;
import app.ads.ui.RewardedLoadCallback;
import app.ads.ui.TimeTextWatcher;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.ump.ConsentRequestParameters;
import com.vungle.ads.VunglePrivacySettings;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.collection.ArraySet;

public class Act extends Activity {
    public static final int DEFAULT_MODE = 0;
    public final int DEFAULT_SIZE = 8;
    /**
     * Ad unit paths are built as "ca-app-" + adAppId + "/" + a unit id.
     */
    public final String adAppId = "pub-XXXXXXXXXXXXXXXX";
    public final String bannerUnitId = "XXXXXXXXXX";
    /**
     * While this is empty, loadAds makes no interstitial request.
     */
    public final String interstitialUnitId = "";
    public final String rewardedUnitId = "YYYYYYYYYY";
    public final String pingUrl = "https://app.example/ppx";
    /**
     * These frames sit behind the input text, dark in night mode and light otherwise.
     */
    public final int darkFrameRes = android.R.drawable.editbox_dropdown_dark_frame;
    public final int lightFrameRes = android.R.drawable.editbox_dropdown_light_frame;
    public AdManagerAdView adView;
    public Button adSkipButton;
    public LinearLayout adContainer;
    public EditText alarmTextInput;
    public EditText alarmTimeInput;
    public TextClock clock0;
    public TextClock clock1;
    public EditText timerTimeInput;
    public EditText timerTextInput;
    public AnalogClock analogClock0;
    public AnalogClock analogClock1;
    public Intent intent;
    /**
     * onResume sets these three from the night-mode bit and applies them to each label and input.
     */
    public int textColor;
    public int backgroundColor;
    public int backgroundRes;
    public InputMethodManager inputMethodManager;
    public TextView timerTimeLabel;
    public TextView alarmTimeLabel;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public LinearLayout contentLayout;
    public int darkColor;
    public int lightColor;
    public Button reviewButton;
    public View mainView;
    public EditText calendarTextInput;
    public EditText calendarTimeInput;
    public TextView amLabel;
    public TextView titleLabel;
    /**
     * onResume replaces this with a new false flag, so it only stops loadAds from running twice
     * within one resume.
     */
    public AtomicBoolean isMobileAdsInitializeCalled;
    public RewardedAd rewardedAd;
    public RewardedLoadCallback rewardedLoadCallback;
    public ConsentRequestParameters consentRequestParams;
    /**
     * Consent state from the consent SDK; its canRequestAds result gates loadAds in onResume.
     */
    public zzj consentInformation;
    public RewardConsentListener rewardListener;
    public AdRequest interstitialAdRequest;
    public AdRequest rewardedAdRequest;

    /**
     * Sets every view field that onResume and onPause later read, so those callbacks depend on
     * this method having finished.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Vungle SDK gets its CCPA status before any ad work in this class.
        VunglePrivacySettings.setCCPAStatus(true);
        prefs = getPreferences(Activity.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // Both counters default to 0 when their keys are absent, and onPause saves them under the
        // same keys rvc and rcnt.
        adoload.resumeCount = prefs.getInt("rvc", 0);
        adoload.adFreeCount = prefs.getInt("rcnt", 0);
        // Switch the default night mode to follow the system
        if (AppCompatDelegate.sDefaultNightMode != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            AppCompatDelegate.sDefaultNightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
            synchronized (AppCompatDelegate.sActivityDelegatesLock) {
                ArraySet set = AppCompatDelegate.sActivityDelegates;
                Iterator iterator = set.iterator();
                while (iterator.hasNext()) {
                    if (((WeakReference) iterator.next()).get() != null) {
                        throw new ClassCastException();
                    }
                }
            }
        }
        // The layout is inflated with no parent and set as content; keep-screen-on holds the
        // display awake while this view is shown.
        mainView = getLayoutInflater().inflate(R.layout.main, null);
        mainView.setKeepScreenOn(true);
        setContentView(mainView);
        contentLayout = findViewById(R.id.xll);
        // onResume swaps these two near-white and near-black grays between text and background.
        lightColor = Color.rgb(0xEE, 0xEE, 0xEE);
        darkColor = Color.rgb(0x11, 0x11, 0x11);
        int screenWidth;
        AdSize adSize;
        adView = new AdManagerAdView(this);
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        // From API 30 on, the width comes from the current window bounds; older versions use the
        // display metrics width.
        screenWidth = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            ? this.getWindowManager().getCurrentWindowMetrics().getBounds().width()
            : displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Converts pixels to density-independent units for the adaptive banner, e.g. 1080 px at
        // density 2.75 gives 392 (392.7 truncated).
        int adWidth = (int) (screenWidth / density);
        // The SDK picks the banner height for this width in the current orientation.
        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.setAdUnitId("ca-app-" + adAppId + "/" + bannerUnitId);
        adView.setAdListener(new EmptyAdListener());
        adContainer = findViewById(R.id.top);
        // Clearing first leaves the banner as the only child of the container.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        (findViewById(R.id.btpp)).setOnClickListener(new ActionClickListener(this, 7));
        // Click codes: 0 to 3 for the timer and alarm inputs, 4 to 6 for the three action buttons,
        // 7 to 9 for the btpp, review and ad-skip buttons, and 10 and 11 for the calendar inputs.
        reviewButton = findViewById(R.id.btrv);
        reviewButton.setOnClickListener(new ActionClickListener(this, 8));
        adSkipButton = findViewById(R.id.btra);
        adSkipButton.setOnClickListener(new ActionClickListener(this, 9));
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        prefs = getPreferences(MODE_PRIVATE);
        prefsEditor = prefs.edit();
        analogClock0 = findViewById(R.id.ac0);
        analogClock1 = findViewById(R.id.ac1);
        clock0 = findViewById(R.id.tc0);
        clock1 = findViewById(R.id.tc1);
        timerTimeLabel = findViewById(R.id.tvtm);
        alarmTimeLabel = findViewById(R.id.tvam);
        titleLabel = findViewById(R.id.tvt);
        amLabel = findViewById(R.id.tva);
        calendarTextInput = findViewById(R.id.etcs);
        calendarTimeInput = findViewById(R.id.etcn);
        timerTextInput = findViewById(R.id.etts);
        timerTimeInput = findViewById(R.id.ettn);
        alarmTextInput = findViewById(R.id.etas);
        alarmTimeInput = findViewById(R.id.etan);
        // Each text comes from a key named after its view id. Defaults pair 500 with the label 5 m
        // 00 s and 830 with 8 : 30.
        calendarTextInput.setText(prefs.getString("etcs", ""));
        calendarTimeInput.setText(prefs.getString("etcn", ""));
        timerTextInput.setText(prefs.getString("etts", "5 minute break"));
        timerTimeInput.setText(prefs.getString("ettn", "500"));
        timerTimeLabel.setText(prefs.getString("tvtm", "5 m 00 s"));
        alarmTextInput.setText(prefs.getString("etas", "Wake up at 8:30"));
        alarmTimeInput.setText(prefs.getString("etan", "830"));
        alarmTimeLabel.setText(prefs.getString("tvam", "8 : 30"));
        calendarTextInput.setOnClickListener(new ActionClickListener(this, 10));
        calendarTimeInput.setOnClickListener(new ActionClickListener(this, 11));
        timerTextInput.setOnClickListener(new ActionClickListener(this, 0));
        timerTimeInput.setOnClickListener(new ActionClickListener(this, 1));
        alarmTextInput.setOnClickListener(new ActionClickListener(this, 2));
        alarmTimeInput.setOnClickListener(new ActionClickListener(this, 3));
        // Enter keys use the same codes 0 to 3 as the clicks; the calendar fields get no key
        // listener.
        timerTextInput.setOnKeyListener(new EnterKeyListener(this, 0));
        timerTimeInput.setOnKeyListener(new EnterKeyListener(this, 1));
        alarmTextInput.setOnKeyListener(new EnterKeyListener(this, 2));
        alarmTimeInput.setOnKeyListener(new EnterKeyListener(this, 3));
        // Only the two time fields are watched: code 0 for the timer, 1 for the alarm.
        timerTimeInput.addTextChangedListener(new TimeTextWatcher(this, 0));
        alarmTimeInput.addTextChangedListener(new TimeTextWatcher(this, 1));
        (findViewById(R.id.btcd)).setOnClickListener(new ActionClickListener(this, 4));
        (findViewById(R.id.btam)).setOnClickListener(new ActionClickListener(this, 5));
        (findViewById(R.id.bttm)).setOnClickListener(new ActionClickListener(this, 6));
    }

    /**
     * getAndSet(true) returns false only to the first caller since onResume replaced the flag, so
     * the body runs once per resume. It starts MobileAds, then requests a banner, an interstitial
     * when its unit id is set, and a rewarded ad.
     */
    public final void loadAds() {
        if(!isMobileAdsInitializeCalled.getAndSet(true)) {
            MobileAds.initialize(this);
            // Nothing is requested while the ad-free count is non-zero. onResume calls this after
            // its decrement, so the count is the one that decides whether the container shows.
            if (adoload.adFreeCount == 0) {
                Bundle extras = new Bundle();
                // This network extra asks the AdMob adapter for a banner that collapses from the
                // bottom.
                extras.putString("collapsible", "bottom");
                AdRequest adRequest =
                        new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                .build();

                adView.loadAd(adRequest);
                if (!interstitialUnitId.isEmpty()) {
                    interstitialAdRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(
                            this,
                            "ca-app-" + adAppId + "/" + interstitialUnitId,
                            interstitialAdRequest,
                            new InterstitialLoadCallback(this));
                }
                // Unlike the interstitial, the rewarded ad is requested whenever ads are requested
                // at all.
                rewardedAdRequest = new AdRequest.Builder().build();
                rewardedLoadCallback = new RewardedLoadCallback(this);
                RewardedAd.load(
                        this,
                        "ca-app-" + adAppId + "/" + rewardedUnitId,
                        rewardedAdRequest,
                        rewardedLoadCallback);
            }
        }
    }
    /**
     * The banner is destroyed before the activity so the ad view lets go of its resources.
     */
    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Saves both counters and all eight input and label texts under the keys onCreate reads.
     * commit writes synchronously, so the values are stored before the method returns.
     */
    @Override
    public final void onPause() {
        super.onPause();
        prefsEditor.putInt("rcnt", adoload.adFreeCount);
        prefsEditor.putInt("rvc", adoload.resumeCount);
        prefsEditor.putString("etcs", calendarTextInput.getText().toString());
        prefsEditor.putString("etcn", calendarTimeInput.getText().toString());
        prefsEditor.putString("etts", timerTextInput.getText().toString());
        prefsEditor.putString("ettn", timerTimeInput.getText().toString());
        prefsEditor.putString("etas", alarmTextInput.getText().toString());
        prefsEditor.putString("etan", alarmTimeInput.getText().toString());
        prefsEditor.putString("tvtm", timerTimeLabel.getText().toString());
        prefsEditor.putString("tvam", alarmTimeLabel.getText().toString());
        prefsEditor.commit();
    }

    /**
     * Runs after each onCreate and on every return to the foreground, and relies on the view
     * fields onCreate assigned.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Counts every resume, rotations included; at 10 or more, the review button can appear.
        adoload.resumeCount++;
        // The count drops by one per resume and stops at 0. For example, a saved 3 becomes 2, then
        // 1, then 0, so ads are requested on the third resume.
        adoload.adFreeCount = adoload.adFreeCount > 0 ? adoload.adFreeCount - 1 : adoload.adFreeCount;
        // A new false flag lets loadAds run once more during this resume.
        isMobileAdsInitializeCalled = new AtomicBoolean(false);
        consentRequestParams = new ConsentRequestParameters();
        consentInformation = zza.zza(this).zzb();
        // The update's results go to RewardConsentListener and DispatchAdapter(0).
        consentInformation.requestConsentInfoUpdate(
                this,
                consentRequestParams,
                new RewardConsentListener(this),
                new DispatchAdapter(0));
        // Consent state is checked right after the update request is made; if it already allows
        // ads, they load now.
        if (consentInformation.canRequestAds()) {
            loadAds();
        }
        // Night gets light text on a dark background.
        switch (this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                // Only one analog clock is visible at a time: clock 0 in night mode, clock 1
                // otherwise.
                analogClock0.setVisibility(View.VISIBLE);
                analogClock1.setVisibility(View.GONE);
                textColor = lightColor;
                backgroundColor = darkColor;
                backgroundRes = darkFrameRes;
                break;
            // Day mode and an undefined night mode both take this branch.
            default:
                analogClock1.setVisibility(View.VISIBLE);
                analogClock0.setVisibility(View.GONE);
                textColor = darkColor;
                backgroundColor = lightColor;
                backgroundRes = lightFrameRes;
                break;
        }
        // The chosen colors go to the layout, both text clocks and each label; each input also
        // gets the matching frame.
        contentLayout.setBackgroundColor(backgroundColor);
        clock0.setTextColor(textColor);
        clock1.setTextColor(textColor);
        titleLabel.setTextColor(textColor);
        amLabel.setTextColor(textColor);
        timerTimeLabel.setTextColor(textColor);
        alarmTimeLabel.setTextColor(textColor);
        calendarTextInput.setTextColor(textColor);
        calendarTextInput.setBackgroundResource(backgroundRes);
        calendarTimeInput.setTextColor(textColor);
        calendarTimeInput.setBackgroundResource(backgroundRes);
        timerTextInput.setTextColor(textColor);
        timerTextInput.setBackgroundResource(backgroundRes);
        timerTimeInput.setTextColor(textColor);
        timerTimeInput.setBackgroundResource(backgroundRes);
        alarmTextInput.setTextColor(textColor);
        alarmTextInput.setBackgroundResource(backgroundRes);
        alarmTimeInput.setTextColor(textColor);
        alarmTimeInput.setBackgroundResource(backgroundRes);
        alarmTimeInput.setTextColor(textColor);
        alarmTimeInput.setBackgroundResource(backgroundRes);
        // The button also needs the rvw preference to be false or absent, so once it is stored as
        // true the button stays hidden.
        reviewButton.setVisibility(
                adoload.resumeCount >= 10
                    && (prefs.getBoolean("rvw", false) == false)
                ? View.VISIBLE: View.GONE);
        // While ad-free resumes remain, the ad area leaves the layout and the skip button is
        // hidden but keeps its space; at 0 both show.
        if (adoload.adFreeCount > 0) {
            adContainer.setVisibility(View.GONE);
            adSkipButton.setVisibility(View.INVISIBLE);
        } else {
            adContainer.setVisibility(View.VISIBLE);
            adSkipButton.setVisibility(View.VISIBLE);
        }
    }
}
