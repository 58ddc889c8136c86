package com.drararo.streamline3admin.features.settings.password.change;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.drararo.streamline3admin.common.activities.BaseToolbarActivity;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.reset.password.ResetPasswordActivity;

/**
 * An activity that hosts the password change flow: the verify screen, the change password
 * screen and the password changed screen.
 */
public class PasswordChangeActivity extends BaseToolbarActivity implements PasswordChangeNavigator{

	/**
	 * Starts the password change screen for a user.
	 *
	 * @param activity An activity to use to launch the password change screen.
	 */
	public static void start(Activity activity) {
		// No request code is put in the extras, so onCreate reads the default of -1 and the verify
		// screen gets -1.
		Intent intent = new Intent(activity, PasswordChangeActivity.class);
		Bundle bundle = new Bundle();
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

	/**
	 * Starts the password change screen for a result. The request code is passed on to the
	 * verify screen.
	 */
	public static void startForResult(Activity activity, int requestCode) {
		Intent intent = new Intent(activity, PasswordChangeActivity.class);
		Bundle bundle = new Bundle();
		// The same key is read back in onCreate and in PasswordVerifyFragment. The code is also
		// the activity request code, so a negative value means no result is delivered.
		bundle.putInt("change_email_request_code_key", requestCode);
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * The password was verified for a caller that asked for a result (the e-mail change): it gets
	 * RESULT_OK with the bundle, and this screen closes.
	 */
	@Override
	public void navigateWithBundle(Bundle bundle) {
		restoreState(bundle);
	}

	/**
	 * Called to view the password changed screen.
	 */
	@Override
    public void navigateToSuccess() {
		replaceFragment(PasswordChangedFragment.newInstance());
	}

	/**
	 * Called to view the change password screen.
	 */
	@Override
	public void navigateToNext() {
		replaceFragment(PasswordChangeFragment.newInstance());
	}

	/**
	 * Launches the reset password screen.
	 */
	@Override
	public void showForgotPassword() {
		ResetPasswordActivity.start(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_password_change);

		initLayout();

		actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
		setToolbarTitle(R.string.password_change_title);
		// Only on first creation. After recreation the fragment manager restores the screen that
		// was showing, and adding the verify screen again would replace it.
		if (savedInstanceState == null) {
			int requestCode = -1;
			Intent intent = getIntent();
			if (intent != null) {
				requestCode = getIntent().getIntExtra("change_email_request_code_key", -1);
				// A code of 0 or more means a caller asked for a result, so the title changes to
				// the change email verify title. At -1 the password change title stays.
				if (requestCode > -1) {
					setToolbarTitle(R.string.password_change_verify_change_email_title);
				}
			}
			showVerifyFragment(requestCode);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The Up arrow closes the whole flow instead of stepping back one screen.
			case android.R.id.home:
				close();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Always builds a new verify fragment that carries the code, with -1 when no result was asked
	 * for.
	 */
	public void showVerifyFragment(int requestCode) {
		replaceFragment(PasswordVerifyFragment.newInstance(requestCode));
	}
}
