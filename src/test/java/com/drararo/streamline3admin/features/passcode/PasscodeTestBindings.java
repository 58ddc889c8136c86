package com.drararo.streamline3admin.features.passcode;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingTestMappers;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivateFingerprintLayoutBindingImpl;
import app.databinding.FragmentPasscodeEntryBinding;
import app.databinding.FragmentPasscodeSigninBinding;
import app.databinding.FragmentSettingsPasscodeSignInBinding;
import app.databinding.PasscodeBinding2;
import app.databinding.PasscodeBindingImpl;
import app.databinding.PasscodeChangeBinding;
import app.databinding.PasscodeChangeBinding3;
import app.databinding.PasscodeChangeFieldsBinding;
import app.databinding.PasscodeFieldsBinding;
import app.databinding.PasscodeFieldsBinding2;
import app.databinding.PinKeypadBinding;
import app.databinding.ToolbarBinding;

import com.drararo.streamline3admin.edu.R;

import app.preferences.CacheMaps;

/**
 * The app mapper's cases for the passcode screens, while the app mapper waits for its missing
 * bindings (once it compiles, the tests can drop this).
 */
public final class PasscodeTestBindings {
    private PasscodeTestBindings() {
    }

    /** A fresh process: the preferences' process-wide caches hold nothing from an earlier test. */
    public static void resetPreferences() {
        CacheMaps.INSTANCE.getStringCache().clear();
        CacheMaps.INSTANCE.getBoolCache().clear();
        CacheMaps.INSTANCE.getIntCache().clear();
    }

    public static void install() {
        resetPreferences();
        DataBindingTestMappers.add(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent c, View v, int layoutId) {
                if (layoutId == R.layout.fragment_passcode_choice) return new PasscodeBindingImpl(c, v);
                if (layoutId == R.layout.fragment_passcode_saved) return new PasscodeBinding2(c, v);
                if (layoutId == R.layout.fragment_passcode_entry) return new FragmentPasscodeEntryBinding(c, v);
                if (layoutId == R.layout.fragment_passcode_signin) return new FragmentPasscodeSigninBinding(c, v);
                if (layoutId == R.layout.fragment_passcode_change) return new PasscodeChangeBinding3(c, v);
                if (layoutId == R.layout.fragment_passcode_changed) return new PasscodeChangeBinding(c, v);
                if (layoutId == R.layout.fragment_configure_fingerprint) return new ActivateFingerprintLayoutBindingImpl(c, v);
                if (layoutId == R.layout.fragment_settings_passcode_sign_in) return new FragmentSettingsPasscodeSignInBinding(c, v);
                if (layoutId == R.layout.activity_activate_passcode_sign_in) return new ToolbarBinding(c, v);
                if (layoutId == R.layout.passcode_keyboard) return new PinKeypadBinding(c, v);
                if (layoutId == R.layout.passcode_fields) return new PasscodeFieldsBinding(c, v);
                if (layoutId == R.layout.passcode_fields_entry) return new PasscodeFieldsBinding2(c, v);
                if (layoutId == R.layout.passcode_change_fields) return new PasscodeChangeFieldsBinding(c, v);
                return null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                return 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }
        });
    }
}
