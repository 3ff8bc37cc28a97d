/*
 * Checks the manifest and the tap path of the screen light widget. The manifest must declare the
 * widget as this package's update receiver, with its provider info xml. A tap on the rendered
 * widget must then start ScreenLightActivity, which sets its window to full brightness.
 */
package com.ralrara.light.framework.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.WindowManager;

import com.ralrara.light.AppTestSupport;
import com.ralrara.light.R;
import com.ralrara.light.ui.funtion.activity.ScreenLightActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ScreenLightWidgetTest extends AppTestSupport {

    @Test
    public void widgetTapOpensTheScreenLightAtFullBrightness() {
        // Narrowed to this package by setPackage, so get(0) is this app's only update receiver,
        // not a system one.
        List<ResolveInfo> receivers = app().getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app().getPackageName()), PackageManager.GET_META_DATA);
        assertEquals(ScreenLightWidget.class.getName(), receivers.get(0).activityInfo.name);
        // The provider metadata must point at the info xml, or the launcher could not place the
        // widget.
        assertEquals(R.xml.screen_light_widget_info, receivers.get(0).activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app()));
        // The shadow builds the widget from this layout through the provider, so the click
        // handling under test is the provider's own.
        int widgetId = widgets.createWidget(ScreenLightWidget.class, R.layout.screen_light_widget);
        widgets.getViewFor(widgetId).findViewById(R.id.widget_screen).performClick();

        // The widget's tap starts the screen through the application, so the started intent is
        // read from the application's shadow, not an activity's.
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(ScreenLightActivity.class.getName(), started.getComponent().getClassName());
        ScreenLightActivity screen = Robolectric.buildActivity(ScreenLightActivity.class, started).setup().get();
        // A delta of 0 works because BRIGHTNESS_OVERRIDE_FULL is the exact float 1.0, which the
        // activity sets as is.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, screen.getWindow().getAttributes().screenBrightness, 0f);
    }
}
