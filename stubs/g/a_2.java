// Stand-in for the support library's default night-mode state: the mode, its delegates and their lock.
package g;

import androidx.collection.ArraySet;

public class a_2 {
    public static int a = -100;
    public static ArraySet b = new ArraySet();
    public static final Object c = new Object();
}
