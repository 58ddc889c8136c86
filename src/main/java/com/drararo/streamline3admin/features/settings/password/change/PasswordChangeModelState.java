/*
 * Holds the editable state of the change password screen: the new and confirm password text, their
 * error messages, whether saving is enabled, and a map from string keys to lists of strings.
 * Parceler serialises it through the generated wrapper, which reads the fields and rebuilds the
 * object with the six-argument constructor.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import java.util.HashMap;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class PasswordChangeModelState {

	/**
	 * Fields default to empty strings, false and an empty map, and the no-argument constructor
	 * keeps these defaults; the parcel constructor can put null into any of the strings or the
	 * map.
	 */
	protected String newPassword = "";
	protected String confirmPassword = "";

	protected String newPasswordError = "";
	protected String confirmPasswordError = "";

	protected boolean saveEnabled = false;


	protected HashMap<String, List<String>> newPasswordErrorCache = new HashMap<>();

	public PasswordChangeModelState() {
	}

	public String getConfirmPassword() {
		return confirmPassword;
	}

	public String getConfirmPasswordError() {
		return confirmPasswordError;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public String getNewPasswordError() {
		return newPasswordError;
	}

	/**
	 * Returns the stored map itself, so any change the caller makes shows up in this state.
	 */
	public HashMap<String, List<String>> getNewPasswordErrorCache() {
		return newPasswordErrorCache;
	}

	public boolean isSaveEnabled() {
		return saveEnabled;
	}

	public void setConfirmPassword(String confirmPassword) {
		this.confirmPassword = confirmPassword;
	}

	public void setConfirmPasswordError(String confirmPasswordError) {
		this.confirmPasswordError = confirmPasswordError;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public void setNewPasswordError(String newPasswordError) {
		this.newPasswordError = newPasswordError;
	}

	public void setNewPasswordErrorCache(HashMap<String, List<String>> newPasswordErrorCache) {
		this.newPasswordErrorCache = newPasswordErrorCache;
	}

	public void setSaveEnabled(boolean saveEnabled) {
		this.saveEnabled = saveEnabled;
	}

	/**
	 * The parameter order must match the order in which the wrapper's read method passes the
	 * values.
	 */
	@ParcelConstructor
	public PasswordChangeModelState(String newPassword, String confirmPassword, String newPasswordError, String confirmPasswordError, boolean saveEnabled, HashMap<String, List<String>> newPasswordErrorCache) {
		this.newPassword = newPassword;
		this.confirmPassword = confirmPassword;
		this.newPasswordError = newPasswordError;
		this.confirmPasswordError = confirmPasswordError;
		this.saveEnabled = saveEnabled;
		this.newPasswordErrorCache = newPasswordErrorCache;
	}
}
