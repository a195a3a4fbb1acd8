// Stand-in for Vungle's ad presenter: a dialog click handed to it closes that dialog.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class g_2 {
    public static void a(g_2 presenter, DialogInterface dialog, int which) { dialog.dismiss(); }
}
