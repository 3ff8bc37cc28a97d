/*
 * Lazily creates one shared helper that saves and reads two settings, an on/off flag and a
 * language number, in a private preferences file.
 */
package com.ralrara.light.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.ralrara.light.framework.SoftApplication;

public class SharedPrefHelper {

    private static final String SP_FILE_NAME = "APPLICATION_SP";
    private static SharedPreferences sharedPreferences;
    private static SharedPrefHelper sharedPrefHelper;

    /**
     * Synchronized so that two first callers cannot both create it. SoftApplication.appContext
     * must already be set, because the constructor reads it.
     */
    public static synchronized SharedPrefHelper getInstance() {
        if (sharedPrefHelper == null) {
            sharedPrefHelper = new SharedPrefHelper();
        }
        return sharedPrefHelper;
    }

    private SharedPrefHelper() {
        sharedPreferences = SoftApplication.appContext.getSharedPreferences(
                SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    public void setDefaultIsOpen(boolean isOpen) {
        Editor editor = sharedPreferences.edit();
        // commit writes before it returns, so a read right after sees the new value.
        editor.putBoolean("defaultIsOpen", isOpen).commit();
    }

    public boolean getDefaultIsOpen() {
        // Returns false until a value is saved. getDefaultLanguage likewise returns 0 until then.
        return sharedPreferences.getBoolean("defaultIsOpen", false);
    }

    public void setDefaultLanguage(int languageType) {
        Editor editor = sharedPreferences.edit();
        editor.putInt("defaultLanguage", languageType).commit();
    }

    public int getDefaultLanguage() {
        return sharedPreferences.getInt("defaultLanguage", 0);
    }
}
