/*
 * Hosts the passcode screens as swappable fragments and serves as their PasscodeSetupView.
 * Callbacks from those fragments choose the next fragment: choice, sign-in, entry or saved. A
 * start mode taken from an intent extra, or failing that from preferences, decides only the first
 * fragment, and only when there is no saved state, so recreation keeps the restored fragment.
 * Errors and some callbacks leave for SigninActivity or DashboardActivity.
 */
package com.drararo.streamline3admin.features.passcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.preferences.AppPreferences;
import app.passcode.SnackbarHelper;

import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.dashboard.DashboardActivity;
import com.drararo.streamline3admin.features.signin.SigninActivity;

public class PasscodeActivity
        extends BaseActivity
        implements PasscodeSetupView {

    /**
     * The mode travels as its ordinal, so reordering these constants changes how existing intents
     * are read.
     */
    public enum PasscodeStartMode {CHOICE, SIGNIN}

    private CoordinatorLayout snackbarPanel;

    /**
     * Used only as the fallback when the intent carries no mode. It picks sign-in when passcode
     * login is already possible and choice otherwise.
     */
    private PasscodeStartMode resolveStartMode() {
        AppPreferences preferences = new AppPreferences();
        return preferences.canUsePasscodeLogin() ? PasscodeStartMode.SIGNIN : PasscodeStartMode.CHOICE;
    }

    public static void start(Activity activity, PasscodeStartMode startMode) {
        Intent intent = new Intent(activity, PasscodeActivity.class);
        Bundle bundle = new Bundle();
        // onCreate reads this ordinal back by indexing values().
        bundle.putInt("PasscodeActivityStartMode", startMode.ordinal());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void showError(String context, String errorMessage) {
        SigninActivity.launchIntent(this, context, errorMessage, false);
    }

    public void showSigninFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(PasscodeSigninFragment.class.getName());
        // This avoids stacking a second sign-in fragment when the same one is already attached.
        if ((fragment == null) || (! fragment.isAdded())) {
            replaceFragment(new PasscodeSigninFragment());
        }
    }

    @Override
    public void onSetupComplete() {
        replaceFragment(new PasscodeEntryFragment());
    }

    @Override
    public void setNextEnabled(boolean status) {
        // The flag is handed to SigninActivity.startClearingTask as given.
        SigninActivity.startClearingTask(this, status);
    }

    @Override
    public void showMessage(String messageText) {
        SnackbarHelper.showSnackbar(this, snackbarPanel, messageText);
    }

    @Override
    public void onPasscodeConfirmed() {
        replaceFragment(new PasscodeSavedFragment());
    }

    @Override
    public void onPasscodeLater() {
        DashboardActivity.startDashboard(this);
    }

    @Override
    public void onCancel() {
        replaceFragment(new PasscodeChoiceFragment());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passcode);
        snackbarPanel = findViewById(R.id.snackbarPanel);

        PasscodeStartMode startMode = resolveStartMode();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // An explicit extra wins over the preference. If the key is missing, the
            // preference-derived mode's ordinal is the default.
            startMode = PasscodeStartMode.values()[extras.getInt("PasscodeActivityStartMode", startMode.ordinal())];
        }

        // The first fragment is chosen only on first creation. After recreation, the fragment
        // manager restores the one that was showing.
        if (savedInstanceState == null) {
            switch (startMode) {
                case CHOICE:
                    // CHOICE reuses onCancel, which shows the choice fragment.
                    onCancel();
                    break;
                case SIGNIN:
                    showSigninFragment();
                    break;
            }
        }
    }

}
