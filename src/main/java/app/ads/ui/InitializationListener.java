/*
 * Receives the Mobile Ads initialization-complete callback and ignores the status it carries.
 */
package app.ads.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitializationListener implements OnInitializationCompleteListener
{
    public InitializationListener() {}
    @Override
    public final void onInitializationComplete(InitializationStatus status) {}
}
