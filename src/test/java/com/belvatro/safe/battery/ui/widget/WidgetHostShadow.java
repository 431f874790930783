/*
 * Tests that load this shadow get provider-wide widget updates spread over the ids the shadow has
 * placed for that provider, with every per-id update checked against the placed widgets first.
 */
package com.belvatro.safe.battery.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Test host: Robolectric's AppWidgetManager drops updates addressed to a provider's ComponentName;
 * here they reach each placed widget of that provider, and ids of no placed widget (the app's
 * update broadcasts name id 0) are skipped, as the system's widget service does.
 */
@Implements(AppWidgetManager.class)
public class WidgetHostShadow extends ShadowAppWidgetManager {
    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        // Asks for the ids placed for this provider and hands them to the overload that takes an
        // array of ids.
        updateAppWidget(getAppWidgetIds(provider), views);
    }

    @Implementation
    @Override
    protected void updateAppWidget(int appWidgetId, RemoteViews views) {
        try {
            // The shadow's provider lookup throws NullPointerException for an id it never created;
            // that is caught here as the sign that the id is not placed, and the returned value is
            // unused.
            getAppWidgetProviderFor(appWidgetId);
        } catch (NullPointerException notPlaced) {
            return;
        }
        super.updateAppWidget(appWidgetId, views);
    }
}
