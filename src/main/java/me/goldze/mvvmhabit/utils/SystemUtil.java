/*
 * Static readers for the locale, OS release, model and brand from the platform, plus device
 * identifiers. getDeviceInfo returns the IMEI when READ_PHONE_STATE is granted and the IMEI is
 * non-empty, and ANDROID_ID otherwise. It returns null if anything throws.
 */
package me.goldze.mvvmhabit.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;

public class SystemUtil {
    /**
     * 获取系统当前使用语言
     */
    public static String getSystemLanguage() {
        // Returns only the language code, such as "en" or "zh", without the country.
        return Locale.getDefault().getLanguage();
    }

    /**
     * 获取系统支持语言列表
     */
    public static Locale[] getSystemLanguageList() {
        return Locale.getAvailableLocales();
    }

    /**
     * 获取系统版本
     */
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取系统型号，如：MI2SC
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取品牌名字
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context) {
        TelephonyManager tm;
        // Without READ_PHONE_STATE this returns null and getDeviceId is never called.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getDeviceId();
        }
        return null;
    }

    /**
     * 获取设备ID，为空时使用ANDROID_ID
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceInfo(Context context) {
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            String device_id = getIMEI(context);
            // A non-empty IMEI ends the method here; every later path returns ANDROID_ID or null.
            if (!TextUtils.isEmpty(device_id)) {
                return device_id;
            }

            String mac = null;

            java.io.FileReader fstream = null;

            try {

                // Tries the wlan0 address file first, then eth0; if neither file exists,
                // ANDROID_ID is returned at once.
                fstream = new java.io.FileReader("/sys/class/net/wlan0/address");

            } catch (FileNotFoundException e) {

                try {

                    fstream = new java.io.FileReader("/sys/class/net/eth0/address");

                } catch (FileNotFoundException e1) {
                    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                }

            }

            java.io.BufferedReader in = null;

            try {

                in = new java.io.BufferedReader(fstream, 1024);

                // Only the first line is read; an IOException leaves mac null.
                mac = in.readLine();

            } catch (IOException e) {
                mac = null;
            } finally {
                // fstream is closed before in, and each close has its own catch, so a failure on
                // one does not skip the other.
                if (fstream != null) {
                    try {
                        fstream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            json.put("mac", mac);
            // device_id still holds the empty IMEI result here, so this branch runs and ANDROID_ID
            // becomes the return value.
            if (TextUtils.isEmpty(device_id)) {

                device_id = Settings.Secure.getString(context.getContentResolver(),

                        Settings.Secure.ANDROID_ID);

            }
            return device_id;

        } catch (Exception e) {

            e.printStackTrace();

        }


        return null;
    }
}
