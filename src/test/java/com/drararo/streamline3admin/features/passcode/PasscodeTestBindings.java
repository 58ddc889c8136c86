package com.drararo.streamline3admin.features.passcode;

import app.preferences.CacheMaps;

/** The app's stored settings for the tests of the screens that read them. */
public final class PasscodeTestBindings {
    private PasscodeTestBindings() {
    }

    /** A fresh process: the preferences' process-wide caches hold nothing from an earlier test. */
    public static void resetPreferences() {
        CacheMaps.INSTANCE.getStringCache().clear();
        CacheMaps.INSTANCE.getBoolCache().clear();
        CacheMaps.INSTANCE.getIntCache().clear();
    }
}
