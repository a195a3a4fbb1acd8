/*
 * One class covering three callback interfaces, with the mode given at construction choosing what
 * a does. Mode 9 calls a() on the r_2 argument; 6, 7 and 8 call b, f and d with the t_2 argument;
 * any other mode calls e(). A consent-info update failure is received and ignored, and
 * provideObjectInputStream hands the stream to f_2.a.
 */
package app.ads.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.FormError;
import com.vungle.ads.internal.util.e_2;
import com.vungle.ads.internal.util.f_2;

import l1.r_2;
import l1.s_2;
import l1.t_2;

public final class DispatchAdapter implements OnConsentInfoUpdateFailureListener, e_2, s_2 {
    // selects which of the shared callbacks this instance performs
    public final int arg;

    public DispatchAdapter(int mode) {
        arg = mode;
    }

    @Override
    public void a(r_2 ad, t_2 ctx) {
        switch (arg) {
            case 9:
                ad.a();
                break;
            case 6:
                ad.b(ctx);
                break;
            case 7:
                ad.f(ctx);
                break;
            case 8:
                ad.d(ctx);
                break;
            default:
                ad.e();
                break;
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        return f_2.a(inputStream);
    }

}
