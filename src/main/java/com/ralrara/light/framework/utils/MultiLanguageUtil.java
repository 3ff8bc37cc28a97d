package com.ralrara.light.framework.utils;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.ralrara.light.framework.SoftApplication;

import java.util.Locale;

/**
 * Saves the chosen language and applies it to the app's resources: 0 follows the system, 1 is
 * English, 2 is simplified Chinese.
 */
public class MultiLanguageUtil {

    public static final int LANGUAGE_FOLLOW_SYSTEM = 0;
    public static final int LANGUAGE_EN = 1;
    public static final int LANGUAGE_CHINESE_SIMPLIFIED = 2;

    /**
     * Created lazily under the class lock, so only one instance is ever made.
     */
    private static MultiLanguageUtil instance;

    public static synchronized MultiLanguageUtil getInstance() {
        if (instance == null) {
            instance = new MultiLanguageUtil();
        }
        return instance;
    }

    public int getLanguageType() {
        return SharedPrefHelper.getInstance().getDefaultLanguage();
    }

    public void updateLanguage(int languageType) {
        // Saved first, because setConfiguration reads the type back from the preferences.
        SharedPrefHelper.getInstance().setDefaultLanguage(languageType);
        setConfiguration();
    }

    /**
     * Screens opened after this call read their strings in the saved language.
     */
    public void setConfiguration() {
        // Needs SoftApplication.onCreate to have run; before that appContext is null.
        Resources resources = SoftApplication.appContext.getResources();
        // A copy, so that updateConfiguration sees the locale as a change.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(getLanguageLocale());
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private Locale getLanguageLocale() {
        switch (getLanguageType()) {
            case LANGUAGE_EN:
                return Locale.ENGLISH;
            case LANGUAGE_CHINESE_SIMPLIFIED:
                return Locale.SIMPLIFIED_CHINESE;
            default:
                // Any other value, including 0, uses the system locale from Resources.getSystem,
                // so an earlier override on the app's resources does not carry over.
                return Resources.getSystem().getConfiguration().locale;
        }
    }
}
