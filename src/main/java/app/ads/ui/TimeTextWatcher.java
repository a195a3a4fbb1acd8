/*
 * Rewrites a time label whenever its input field's text changes, splitting the digits into units
 * for display. The split works on string positions only, so digits show as typed, with no range
 * checks and no padding beyond what each length case adds. Both labels always get two trailing
 * spaces, even when the formatted part is empty.
 */
package app.ads.ui;

import android.text.Editable;
import android.text.TextWatcher;

import net.gardera.AnaClock.Act;
import net.gardera.AnaClock.R;

/**
 * select 0 formats timerTimeInput into timerTimeLabel, and any other value formats alarmTimeInput
 * into alarmTimeLabel. The field's text is read, not the str argument.
 */
public final class TimeTextWatcher implements TextWatcher
{
    public final int select;
    public final Act activity;
    public TimeTextWatcher(Act act, int index) {
        select = index;
        activity = act;
    }

    @Override
    public final void onTextChanged(CharSequence str, int start, int before, int count) {
        String timeString = "";
        switch (select) {
            default:
                // shows the HHMM alarm input as "HH : MM"
                String alarmStr = activity.alarmTimeInput.getText().toString();
                int len = alarmStr.length();
                switch (len) {
                    // Length 0 or more than 4 leaves timeString empty, so the label shows only the
                    // two spaces.
                    default:
                        break;
                    case 1:
                        timeString = "00 : 0"+alarmStr;
                        break;
                    case 2:
                        timeString = "00 : "+alarmStr;
                        break;
                    case 3:
                        // Three digits get a leading zero: 930 shows as "09 : 30".
                        timeString = "0"+alarmStr.substring(0,1)+" : "+alarmStr.substring(1, len);
                        break;
                    case 4:
                        // 1430 shows as "14 : 30"; the last two characters go in unchanged, so
                        // 1475 shows "14 : 75".
                        timeString = alarmStr.substring(0,2)+" : "+alarmStr.substring(2,len);
                        break;
                }
                activity.alarmTimeLabel.setText(timeString+"  ");
                break;
            case 0:
                // shows the HHMMSS timer input with hour, minute and second units
                String timerStr = activity.timerTimeInput.getText().toString();
                int strLen = timerStr.length();
                switch (strLen) {
                    // Seven or more digits give an empty string, as length 0 does.
                    default:
                        timeString = "";
                        break;
                    case 0:
                        timeString = "";
                        break;
                    case 1:
                    case 2:
                        // One or two digits are all seconds: 45 shows as 45 followed by the s
                        // string.
                        timeString = timerStr+" "+activity.getString(R.string.s);
                        break;
                    case 3:
                    case 4:
                        // The last two digits are seconds and the rest are minutes: 130 shows 1,
                        // the m string, 30, the s string.
                        timeString = timerStr.substring(0, strLen-2)+" "+activity.getString(R.string.m)+" "+timerStr.substring(strLen-2)+" "+activity.getString(R.string.s);
                        break;
                    case 5:
                    case 6:
                        // 13005 splits into 1, 30 and 05 with the h, m and s strings after them;
                        // with six digits the hours take two characters.
                        timeString = timerStr.substring(0, strLen-4)+" "+activity.getString(R.string.h)+" "+timerStr.substring(strLen-4, strLen-2)+" "+activity.getString(R.string.m)+" "+timerStr.substring(strLen-2)+" "+activity.getString(R.string.s);
                        break;
                }
                activity.timerTimeLabel.setText(timeString+"  ");
                break;
        }
    }
    @Override
    public final void beforeTextChanged(CharSequence s, int st, int c, int a){}
    @Override
    public final void afterTextChanged(Editable s){}
}
