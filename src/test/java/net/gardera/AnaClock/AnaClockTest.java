/*
 * Robolectric tests that launch Act as the launcher would and check its behaviour through views,
 * started intents, toasts and stored preferences. Preferences under the name Act carry state from
 * one launch to the next, so tests seed them with store before launching. adoload, as the
 * manifest's application, holds the app-open ad state that the later tests read.
 */
package net.gardera.AnaClock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AnaClockTest {
    /**
     * Robolectric's application for the manifest, which the app-open test casts to adoload.
     */
    final Application app = RuntimeEnvironment.getApplication();

    ActivityController<Act> launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, Act.class.getName());
        // setup runs create, start, postCreate and resume, and makes the activity visible.
        return Robolectric.buildActivity(Act.class, intent).setup();
    }

    void store(String key, int value) {
        // commit writes at once, so the value is in place before the next launch reads it.
        app.getSharedPreferences("Act", Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    Intent click(Act act, int id) {
        act.findViewById(id).performClick();
        // Returns the intent the click started, or null when it started none.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void launchShowsFirstRunDefaultsAndKeepsScreenOn() {
        Act act = launch().get();
        // First-run defaults: timer 500 reads as 5 m 00 s and alarm 830 as 8 : 30.
        assertEquals("5 minute break", act.timerTextInput.getText().toString());
        assertEquals("500", act.timerTimeInput.getText().toString());
        assertEquals("5 m 00 s", act.timerTimeLabel.getText().toString());
        assertEquals("Wake up at 8:30", act.alarmTextInput.getText().toString());
        assertEquals("830", act.alarmTimeInput.getText().toString());
        assertEquals("8 : 30", act.alarmTimeLabel.getText().toString());
        assertTrue(act.mainView.getKeepScreenOn());
    }

    @Test
    public void calendarSendsInsertOrToastsWhenNotFound() {
        Act act = launch().get();
        // 1430 is read as 14:30 today, as the beginTime checks below confirm.
        act.calendarTimeInput.setText("1430");
        act.calendarTextInput.setText("Dentist");
        Intent sent = click(act, R.id.btcd);
        assertEquals(Intent.ACTION_INSERT, sent.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, sent.getData());
        assertEquals("Dentist", sent.getStringExtra("title"));
        Calendar begin = Calendar.getInstance();
        begin.setTimeInMillis(sent.getLongExtra("beginTime", 0));
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), begin.get(Calendar.DAY_OF_YEAR));
        assertEquals(14, begin.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, begin.get(Calendar.MINUTE));
        // From here, starting an intent that no activity receives throws
        // ActivityNotFoundException, as on a device without a calendar app; Act is expected to
        // answer with a toast.
        shadowOf(app).checkActivities(true);
        act.findViewById(R.id.btcd).performClick();
        assertEquals("CALENDAR Not Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alarmSendsHourAndMinutes() {
        Act act = launch().get();
        act.alarmTimeInput.setText("0730");
        Intent sent = click(act, R.id.btam);
        assertEquals("android.intent.action.SET_ALARM", sent.getAction());
        assertEquals(7, sent.getIntExtra("android.intent.extra.alarm.HOUR", 0));
        assertEquals(30, sent.getIntExtra("android.intent.extra.alarm.MINUTES", 0));
        // The message still comes from the alarm text field, unchanged from its default, even
        // though the time was edited.
        assertEquals("Wake up at 8:30", sent.getStringExtra("android.intent.extra.alarm.MESSAGE"));
    }

    @Test
    public void timerSendsLengthInSeconds() {
        Act act = launch().get();
        act.timerTimeInput.setText("13005");
        Intent sent = click(act, R.id.bttm);
        assertEquals("android.intent.action.SET_TIMER", sent.getAction());
        // 13005 reads as 1 h 30 m 05 s: 3600 + 1800 + 5 = 5405 seconds.
        assertEquals(5405, sent.getIntExtra("android.intent.extra.alarm.LENGTH", 0));
        assertEquals("5 minute break", sent.getStringExtra("android.intent.extra.alarm.MESSAGE"));
    }

    @Test
    public void typingUpdatesTheTimeLabels() {
        Act act = launch().get();
        act.timerTimeInput.setText("13005");
        // Labels formatted after typing carry two trailing spaces and a zero-padded hour, unlike
        // the first-run labels.
        assertEquals("1 h 30 m 05 s  ", act.timerTimeLabel.getText().toString());
        act.alarmTimeInput.setText("730");
        assertEquals("07 : 30  ", act.alarmTimeLabel.getText().toString());
    }

    @Test
    public void pauseSavesInputsThatTheNextLaunchRestores() {
        ActivityController<Act> first = launch();
        first.get().calendarTextInput.setText("Dentist");
        // An over-long time is kept as typed, not trimmed.
        first.get().calendarTimeInput.setText("123456");
        first.get().alarmTimeInput.setText("615");
        // Tearing down stores the typed fields; the next launch must show them again, with the
        // alarm label reformatted from 615.
        first.pause().stop().destroy();
        Act act = launch().get();
        assertEquals("Dentist", act.calendarTextInput.getText().toString());
        assertEquals("123456", act.calendarTimeInput.getText().toString());
        assertEquals("615", act.alarmTimeInput.getText().toString());
        assertEquals("06 : 15  ", act.alarmTimeLabel.getText().toString());
    }

    @Test
    public void nightAndDayPickTheirClockAndColours() {
        Act day = launch().get();
        assertEquals(View.VISIBLE, day.analogClock1.getVisibility());
        assertEquals(View.GONE, day.analogClock0.getVisibility());
        assertEquals(day.darkColor, day.clock0.getCurrentTextColor());
        assertEquals(day.lightColor, ((ColorDrawable) day.contentLayout.getBackground()).getColor());
        // The qualifier applies to activities built afterwards, so only the second launch is in
        // night mode and swaps clock and colours.
        RuntimeEnvironment.setQualifiers("+night");
        Act night = launch().get();
        assertEquals(View.VISIBLE, night.analogClock0.getVisibility());
        assertEquals(View.GONE, night.analogClock1.getVisibility());
        assertEquals(night.lightColor, night.clock0.getCurrentTextColor());
        assertEquals(night.darkColor, ((ColorDrawable) night.contentLayout.getBackground()).getColor());
    }

    @Test
    public void privacyOpensThePageOrTheRequiredOptionsForm() {
        Act act = launch().get();
        Intent sent = click(act, R.id.btpp);
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(act.pingUrl, sent.getDataString());
        // Once the consent object that zza.zza(act).zzb() returns reports REQUIRED, the privacy
        // button starts no activity.
        zza.zza(act).zzb().requirement = PrivacyOptionsRequirementStatus.REQUIRED;
        assertNull(click(act, R.id.btpp));
    }

    @Test
    public void reviewShowsFromTheTenthResumeUntilUsed() {
        // With 8 stored, the launch's resume keeps the button hidden and the next resume shows it,
        // which is the tenth resume the test name counts.
        store("rvc", 8);
        ActivityController<Act> controller = launch();
        Act act = controller.get();
        assertEquals(View.GONE, act.reviewButton.getVisibility());
        controller.pause().resume();
        assertEquals(View.VISIBLE, act.reviewButton.getVisibility());
        Intent sent = click(act, R.id.btrv);
        // The intent targets the store app's package and the app's details page.
        assertEquals("com.android.vending", sent.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=net.gardera.AnaClock", sent.getDataString());
        // Using the review is stored under rvw, and the next resume hides the button again.
        assertTrue(act.prefs.getBoolean("rvw", false));
        controller.pause().resume();
        assertEquals(View.GONE, act.reviewButton.getVisibility());
    }

    @Test
    public void rewardGivesAdFreeResumes() {
        ActivityController<Act> controller = launch();
        Act act = controller.get();
        assertNotNull(act.rewardedAd);
        // A rewarded ad loaded at launch enables the skip button, whose click opens the dialog
        // confirmed below.
        assertTrue(act.adSkipButton.isEnabled());
        act.adSkipButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs main-looper work queued by the click, so the reward is applied before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(act.rewardedAd);
        // The reward hides the banner and skip button for DEFAULT_SIZE - 1 resumes; the
        // DEFAULT_SIZE-th resume after it shows them again.
        for (int i = 1; i < act.DEFAULT_SIZE; i++) {
            controller.pause().resume();
            assertEquals(View.GONE, act.adContainer.getVisibility());
            assertEquals(View.INVISIBLE, act.adSkipButton.getVisibility());
        }
        controller.pause().resume();
        assertEquals(View.VISIBLE, act.adContainer.getVisibility());
        assertEquals(View.VISIBLE, act.adSkipButton.getVisibility());
    }

    @Test
    public void consentFormRunsFirstThenAdsLoadUnlessAdFree() {
        // One-element array, so the anonymous listener can set it.
        final boolean[] banner = new boolean[1];
        AdListener listener = new AdListener() {
            @Override
            public void onAdLoaded() { banner[0] = true; }
        };
        // Only create runs first, so the listener is attached before start and resume can load the
        // banner.
        ActivityController<Act> controller = Robolectric.buildActivity(Act.class).create();
        controller.get().adView.setAdListener(listener);
        // Consent is not yet given before start; after resume it is, and both the banner and the
        // rewarded ad load.
        assertFalse(zza.zza(app).zzb().canRequestAds());
        Act act = controller.start().resume().get();
        assertTrue(zza.zza(app).zzb().canRequestAds());
        assertTrue(banner[0]);
        assertNotNull(act.rewardedAd);

        banner[0] = false;
        // With 3 stored under rcnt, a new launch loads neither ad and hides the banner container.
        store("rcnt", 3);
        controller = Robolectric.buildActivity(Act.class).create();
        controller.get().adView.setAdListener(listener);
        act = controller.start().resume().get();
        assertFalse(banner[0]);
        assertNull(act.rewardedAd);
        assertEquals(View.GONE, act.adContainer.getVisibility());
    }

    @Test
    public void enterHidesTheKeyboardAndATapSelectsTheText() {
        Act act = launch().get();
        EditText input = act.timerTextInput;
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input, 0);
        // Enter must be handled and must close the soft keyboard shown just before.
        assertTrue(input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertFalse(shadowOf(imm).isSoftInputVisible());
        // A tap selects the whole text, from 0 to its length.
        input.performClick();
        assertEquals(0, input.getSelectionStart());
        assertEquals(input.length(), input.getSelectionEnd());
    }

    @Test
    public void appOpenAdLoadsFromTheFifthLaunchAndShowsOnTheNextStart() {
        adoload application = (adoload) app;
        // Neither rvc at 4 nor rcnt at 3 lets a launch load an ad; with rcnt back at 0 the launch
        // loads one.
        store("rvc", 4);
        launch().pause().stop().destroy();
        assertNull(application.manager.ad);
        store("rcnt", 3);
        launch().pause().stop().destroy();
        assertNull(application.manager.ad);
        store("rcnt", 0);
        ActivityController<Act> controller = launch();
        AppOpenAd first = application.manager.ad;
        assertNotNull(first);
        // The restart's start finds an ad loaded and shows it; afterwards the manager must hold a
        // different ad and no longer be showing.
        controller.pause().stop().restart().resume();
        assertNotNull(application.manager.ad);
        assertNotSame(first, application.manager.ad);
        assertFalse(application.manager.showing);
    }

    @Test
    public void eachWidgetShowsItsLayoutAndOpensAct() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Each provider is cast to AnaClockWidgetProviderw below, so all four must be that class
        // or extend it.
        Class[] providers = {AnaClockWidgetProviderw.class, AnaClockWidgetProviderb.class,
                AnaClockWidgetProviderd.class, AnaClockWidgetProvidere.class};
        int[] layouts = {R.layout.mainw, R.layout.mainb, R.layout.maind, R.layout.maine};
        for (int i = 0; i < providers.length; i++) {
            // Every widget starts from mainw; the provider's own layoutId must be the one at the
            // same index in layouts.
            int id = widgets.createWidget(providers[i], R.layout.mainw);
            assertEquals(layouts[i], ((AnaClockWidgetProviderw) widgets.getAppWidgetProviderFor(id)).layoutId);
            // Tapping the view with id xll in each widget must start Act.
            widgets.getViewFor(id).findViewById(R.id.xll).performClick();
            assertEquals(Act.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
