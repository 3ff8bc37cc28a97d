package com.ralrara.light.framework.utils;

/**
 * Carries the chosen language type, one of MultiLanguageUtil's LANGUAGE_ values.
 */
public class OnChangeLanguageEvent {
    public int languageType;

    public OnChangeLanguageEvent(int languageType) {
        this.languageType = languageType;
    }
}
