package app.ads.ui;

import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.FormError;

/**
 * onConsentFormDismissed does nothing. It fills an OnConsentFormDismissedListener slot where no
 * follow-up is wanted.
 */
public final class NoOpConsentCallback implements OnConsentFormDismissedListener
{
    public NoOpConsentCallback() {}
    @Override
    public final void onConsentFormDismissed(FormError formError) {}
}
