package com.ralrara.light.framework.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.ralrara.light.R;
import com.ralrara.light.ui.funtion.activity.ScreenLightActivity;

/**
 * Implementation of App Widget functionality.
 */
public class ScreenLightWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    /**
     * Each widget instance gets its own pending intent, built from its id.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {

        // 构建自定义的远程视图(RemoteViews) 
        RemoteViews views = new RemoteViews(context.getPackageName(),
                R.layout.screen_light_widget);

        views.setOnClickPendingIntent(R.id.widget_screen, ScreenLightActivity.getPendingIntent(context, appWidgetId));

        //第一个参数appWidgetId是应用程序窗口ID
        //第二个参数views是RemoteViews对象
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

}
