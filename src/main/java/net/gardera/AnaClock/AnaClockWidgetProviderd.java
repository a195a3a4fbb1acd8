/*
 * Widget variant that builds its views from the maind layout.
 */
package net.gardera.AnaClock;

public class AnaClockWidgetProviderd extends AnaClockWidgetProviderw {

	@Override
	public final void setLayoutId() {
		layoutId = R.layout.maind;

	}

}
