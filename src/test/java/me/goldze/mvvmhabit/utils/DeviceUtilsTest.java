/*
 * Checks that DeviceUtils.getUniqueId is the MD5 of the ANDROID_ID setting followed by
 * Build.SERIAL, as lower-case hex.
 */
package me.goldze.mvvmhabit.utils;

import android.os.Build;
import android.provider.Settings;

import com.ralrara.light.AppTestSupport;

import org.junit.Test;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import static org.junit.Assert.assertEquals;

public class DeviceUtilsTest extends AppTestSupport {

    @Test
    public void uniqueIdIsTheMd5OfAndroidIdAndSerial() throws Exception {
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        byte[] md5 = MessageDigest.getInstance("MD5")
                .digest(("9774d56d682e549c" + Build.SERIAL).getBytes(StandardCharsets.UTF_8));
        // Signum 1 keeps the digest non-negative, and %032x zero-pads it, so a digest with leading
        // zero bytes still gives 32 digits.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), DeviceUtils.getUniqueId(app()));
    }
}
