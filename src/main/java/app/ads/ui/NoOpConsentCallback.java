package app.ads.ui;

import l2.b_2;

/**
 * a() does nothing. It fills a b_2 slot where no follow-up is wanted.
 */
public final class NoOpConsentCallback implements b_2
{
    public NoOpConsentCallback() {}
    @Override
    public final void a() {}
}
