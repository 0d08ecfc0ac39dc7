package com.belvetec.ang.receiver;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import unnamed.CoreManager;
import unnamed.WidgetUpdater;

/**
 * The home-screen switch. It shows whether the core runs; a tap toggles the VPN through the
 * shortcut activity's TOGGLE action.
 */
public final class WidgetProvider extends AppWidgetProvider {
    /** The state last drawn: 0 before the first draw, 1 stopped, 2 running (the tile's values). */
    public static int widgetState;

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        WidgetUpdater.updateRunningState(context, CoreManager.coreController.getIsRunning());
    }
}
