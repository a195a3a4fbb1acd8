// Stand-in for the support library's default night-mode state: the mode, its delegates and their lock.
package androidx.appcompat.app;

import androidx.collection.ArraySet;

public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    /**
     * Public here, private in the library.
     */
    public static int sDefaultNightMode = -100;
    public static ArraySet sActivityDelegates = new ArraySet();
    public static final Object sActivityDelegatesLock = new Object();
}
