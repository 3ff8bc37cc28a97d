package com.ralrara.light.ui.funtion.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

/**
 * Screen light opened from the home-screen widget: a white screen at full brightness that stays
 * on until it is closed.
 */
public class ScreenLightActivity extends Activity {

    /**
     * The widget id is the request code, so each widget gets its own pending intent.
     */
    public static PendingIntent getPendingIntent(Context context, int appWidgetId) {
        Intent intent = new Intent(context, ScreenLightActivity.class);
        // Needed because the pending intent is started from outside an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, appWidgetId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View screen = new View(this);
        screen.setBackgroundColor(Color.WHITE);
        setContentView(screen);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Only this window is made brighter; the system brightness setting is left unchanged.
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        getWindow().setAttributes(params);
        // Keeps the screen on only while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
