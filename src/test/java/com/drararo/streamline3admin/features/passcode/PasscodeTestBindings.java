package com.drararo.streamline3admin.features.passcode;

import app.preferences.CacheMaps;

/** Settings for the passcode screens' tests. */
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
