/*
 * Checks that SystemUtil reads language, version, model and brand from the locale and Build.
 * getIMEI is null without the phone-state permission. getDeviceInfo prefers the telephony device
 * id and falls back to ANDROID_ID.
 */
package me.goldze.mvvmhabit.utils;

import android.Manifest;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.ralrara.light.AppTestSupport;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTelephonyManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SystemUtilTest extends AppTestSupport {

    @Test
    @Config(qualifiers = "fr-rFR")
    public void reportsLanguageAndBuild() {
        ShadowBuild.setVersionRelease("9");
        ShadowBuild.setModel("MI2SC");
        ShadowBuild.setBrand("Xiaomi");
        assertEquals("fr", SystemUtil.getSystemLanguage());
        assertEquals("9", SystemUtil.getSystemVersion());
        assertEquals("MI2SC", SystemUtil.getSystemModel());
        assertEquals("Xiaomi", SystemUtil.getDeviceBrand());
    }

    @Test
    public void noImeiWithoutPhoneStatePermission() {
        // The Robolectric application starts with no permissions granted, so READ_PHONE_STATE is
        // missing here.
        assertNull(SystemUtil.getIMEI(app()));
    }

    @Test
    public void deviceInfoFallsBackToAndroidIdWithoutDeviceId() {
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE));
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // Without READ_PHONE_STATE the device refuses its id.
        telephony.setReadPhoneStatePermission(false);
        assertEquals("9774d56d682e549c", SystemUtil.getDeviceInfo(app()));
        // With the permission allowed but no device id set, getDeviceInfo still falls back to
        // ANDROID_ID.
        telephony.setReadPhoneStatePermission(true);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("9774d56d682e549c", SystemUtil.getDeviceInfo(app()));

        // Once a device id exists, it wins over ANDROID_ID.
        telephony.setDeviceId("356938035643809");
        assertEquals("356938035643809", SystemUtil.getDeviceInfo(app()));
    }
}
