/*
 * Hides the soft keyboard and consumes the key when Enter reaches the view, for both the down and
 * the up event since the action is not checked; other keys return false and pass on.
 */
package app.ads.ui;

import android.view.KeyEvent;
import android.view.View;

import net.gardera.AnaClock.Act;

public final class EnterKeyListener implements View.OnKeyListener
{
    public final int select;
    public final Act activity;
    public EnterKeyListener(Act act, int index) {
        select = index;
        activity = act;
    }
    @Override
    public final boolean onKey(View v, int key, KeyEvent e) {
        if (key == KeyEvent.KEYCODE_ENTER) {
            activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return true;
        }
        return false;
    }
}
