package com.drararo.streamline3admin.features.passcode.change;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;

import com.drararo.streamline3admin.edu.R;

/**
 * Hosts the passcode change: PasscodeChangeFragment takes the new passcode twice, then
 * navigateNext shows PasscodeChangedFragment; close finishes the screen.
 */
public class PasscodeChangeActivity
        extends BaseActivity
        implements PasscodeChangedNavigator {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PasscodeChangeActivity.class));
    }

    @Override
    public void navigateNext() {
        replaceFragment(PasscodeChangedFragment.newInstance());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passcode_change);
        // After recreation the fragment manager restores the shown fragment.
        if (savedInstanceState == null) {
            replaceFragment(PasscodeChangeFragment.newInstance());
        }
    }
}
