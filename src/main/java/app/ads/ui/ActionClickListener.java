/*
 * Turns clicks on the screen's controls into actions on the shared Act, reading its input fields
 * and writing its intent field, preferences editor and dialogs. Each listener keeps the one action
 * code it was built with. The three time actions parse an input as an int, treat text that is
 * empty or not a number as 0, build an intent and start it, and show a Toast when no app can take
 * it. The rewarded-ad prompt only opens a dialog; its Yes button passes control to
 * RewardedAdClickListener with code 0.
 */
package app.ads.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;

import java.util.Calendar;

import net.gardera.AnaClock.Act;
import net.gardera.AnaClock.R;

/**
 * select picks the action. 0–3 and 10 select an input's text, and 4–6 send a time to calendar,
 * alarm and timer apps. 7–9 handle privacy options, the store review and the rewarded-ad prompt.
 * Any other value selects calendarTimeInput.
 */
public final class ActionClickListener implements View.OnClickListener
{
    public final int select;
    /**
     * Act that owns the inputs and the intent, consentInformation and prefsEditor fields this
     * listener reads and overwrites.
     */
    public final Act activity;
    public ActionClickListener(Act act, int index) {
        select = index;
        activity = act;
    }
    @Override
    public final void onClick(View v) {
        // Shared by the alarm and timer cases; each assigns it before reading it.
        int inputTime;

        switch (select) {
            default:
                activity.calendarTimeInput.selectAll();
                break;
            case 0:
                activity.timerTextInput.selectAll();
                break;
            case 1:
                activity.timerTimeInput.selectAll();
                break;
            case 2:
                activity.alarmTextInput.selectAll();
                break;
            case 3:
                activity.alarmTimeInput.selectAll();
                break;
            case 4:
                int startTime;
                try {
                    startTime = Integer.parseInt(activity.calendarTimeInput.getText().toString());
                } catch (NumberFormatException ignored) {
                    // Empty or non-numeric text, or a number beyond int range, lands here, so the
                    // event begins today at 00:00.
                    startTime = 0;
                }
                // The input is read as HHMM, like the alarm's; for example, 1430 begins the event
                // today at 14:30, put as a long in epoch milliseconds.
                Calendar beginTime = Calendar.getInstance();
                beginTime.set(Calendar.HOUR_OF_DAY, startTime / 100);
                beginTime.set(Calendar.MINUTE, startTime % 100);
                // Clearing seconds and milliseconds drops what getInstance took from the current
                // time, so the event begins exactly on the minute. Calendar is lenient by default,
                // so 2500 rolls over to 01:00 the next day.
                beginTime.set(Calendar.SECOND, 0);
                beginTime.set(Calendar.MILLISECOND, 0);
                // Kept in activity.intent, replacing whatever an earlier click stored there.
                activity.intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI);
                activity.intent.putExtra(CalendarContract.Events.TITLE, activity.calendarTextInput.getText().toString());
                activity.intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis());
                try {
                    activity.startActivity(activity.intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity.getApplicationContext(), "CALENDAR Not Found", Toast.LENGTH_LONG).show();
                    return;
                }
                break;
            case 5:
                activity.intent = new Intent(AlarmClock.ACTION_SET_ALARM);
                try {
                    inputTime = Integer.parseInt(activity.alarmTimeInput.getText().toString());
                } catch (NumberFormatException ignored) {
                    inputTime = 0;
                }
                // input is read as HHMM
                int hoursToAlarm = inputTime / 100;
                // No range check is made: 730 gives hour 7 and minute 30, while 2575 passes hour
                // 25 and minute 75 to the alarm app as they are.
                int minutesToAlarm = (inputTime % 100);
                activity.intent.putExtra(AlarmClock.EXTRA_MESSAGE, activity.alarmTextInput.getText().toString());
                activity.intent.putExtra(AlarmClock.EXTRA_HOUR, hoursToAlarm);
                activity.intent.putExtra(AlarmClock.EXTRA_MINUTES, minutesToAlarm);
                try {
                    activity.startActivity(activity.intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity.getApplicationContext(), "ALARM Not Found", Toast.LENGTH_LONG).show();
                    return;
                }
                break;
            case 6:
                try {
                    inputTime = Integer.parseInt(activity.timerTimeInput.getText().toString());
                } catch (NumberFormatException ignored) {
                    inputTime = 0;
                }
                // input is read as HHMMSS
                int hour = inputTime / 10000;
                int minutes = (inputTime % 10000) / 100;
                int seconds = inputTime % 100;
                // Digits are not carried between units: 13005 gives 1*3600 + 30*60 + 5 = 5405
                // seconds, and 9999 gives 99 minutes and 99 seconds, 6039 seconds in all.
                int timerTime = (hour * 3600) + (minutes * 60) + seconds;
                activity.intent = new Intent(AlarmClock.ACTION_SET_TIMER).putExtra(AlarmClock.EXTRA_MESSAGE, activity.timerTextInput.getText().toString()).putExtra(AlarmClock.EXTRA_LENGTH, timerTime);
                try {
                    activity.startActivity(activity.intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity.getApplicationContext(), "TIMER Not Found", Toast.LENGTH_LONG).show();
                }
                break;
            case 7:
                // When privacy options are required, the consent SDK chain gets this activity and
                // a NoOpConsentCallback, so nothing follows its dismissal here; otherwise pingUrl
                // is opened for viewing, and a missing handler is ignored.
                if (activity.consentInformation.getPrivacyOptionsRequirementStatus() == PrivacyOptionsRequirementStatus.REQUIRED) {
                    zza.zza(activity).zzc().zze(activity, new NoOpConsentCallback());
                } else {
                    try { activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.pingUrl))); }
                    catch (ActivityNotFoundException ignored) {}
                }
                break;
            case 8:
                // commit writes the flag synchronously before the store is opened, so it is saved
                // even when no app opens the listing.
                activity.prefsEditor.putBoolean("rvw", true);
                activity.prefsEditor.commit();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+activity.getPackageName()));
                // Pinning the package opens the link only in the Play Store app; if it is absent,
                // the ActivityNotFoundException is swallowed and the click does nothing more.
                intent.setPackage("com.android.vending");
                try { activity.startActivity(intent); } catch (ActivityNotFoundException ignored) {}
                break;
            case 9:
                // The count shown is DEFAULT_SIZE - 1, between the wvd and tms strings;
                // RewardConsentListener later sets adFreeCount to DEFAULT_SIZE itself.
                String message = activity.getString(R.string.wvd)+" "+(activity.DEFAULT_SIZE-1)+" "+activity.getString(R.string.tms);
                new AlertDialog.Builder(activity)
                        .setTitle(activity.getString(R.string.rad))
                        .setMessage(message)
                        .setPositiveButton(activity.getString(R.string.y), new RewardedAdClickListener(activity,0))
                        .setNegativeButton(activity.getString(R.string.no), null).show();
                break;
            case 10:
                activity.calendarTextInput.selectAll();
                break;
        }
    }
}
