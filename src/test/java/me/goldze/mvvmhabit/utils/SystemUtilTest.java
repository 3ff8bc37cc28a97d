package me.goldze.mvvmhabit.utils;

import com.ralrara.light.AppTestSupport;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
        assertNull(SystemUtil.getIMEI(app()));
    }
}
