/*
 * Widget provider whose widgets open the clock activity. On each update it picks a layout, builds
 * RemoteViews from it, makes a tap on the xll view launch Act through an immutable PendingIntent,
 * and pushes the views to every given widget id. Subclasses change only the layout, by overriding
 * setLayoutId.
 */
package net.gardera.AnaClock;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class AnaClockWidgetProviderw extends AppWidgetProvider {
	public RemoteViews views;
	public int layoutId;

	/**
	 * onUpdate calls this before building views, so an override's layout is the one used.
	 */
	public void setLayoutId() {
		layoutId = R.layout.mainw;
	}

	@Override
	public final void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		setLayoutId();
		views = new RemoteViews(context.getPackageName(), layoutId);
		Intent actIntent = new Intent(context, Act.class);
		// Request code 0 and the same intent are used for every widget, so all taps share one
		// PendingIntent.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
				actIntent, PendingIntent.FLAG_IMMUTABLE);
		views.setOnClickPendingIntent(R.id.xll, pendingIntent);
		appWidgetManager.updateAppWidget(appWidgetIds, views);
	}
}
