package com.ralrara.light.framework.utils;

/**
 * Carries the chosen language code; the code holds no meaning for its values.
 */
public class OnChangeLanguageEvent {
    public int languageType;

    public OnChangeLanguageEvent(int languageType) {
        this.languageType = languageType;
    }
}
