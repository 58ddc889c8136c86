/*
 * Holds the verify screen's state: the typed password, whether verify is allowed, the error text
 * shown, and a request code. The request code defaults to -1, and handleVerifyResponse navigates
 * with a bundle only when it is above -1. The @Parcel annotation lets Parceler save and restore
 * this state through PasswordVerifyModelState$$Parcelable.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import org.parceler.Parcel;

@Parcel
public class PasswordVerifyModelState {
    protected String password;
    protected boolean verifyEnabled;
    protected String error;
    protected int requestCode;

    public PasswordVerifyModelState() {
        password = "";
        verifyEnabled = false;
        error = "";
        requestCode = -1;
    }

    public String getError() {
        return error;
    }

    public String getPassword() {
        return password;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isVerifyEnabled() {
        return verifyEnabled;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setVerifyEnabled(boolean verifyEnabled) {
        this.verifyEnabled = verifyEnabled;
    }

    /**
     * The parameter order matches what the Parcelable reader passes: password, flag, error, then
     * request code.
     */
    public PasswordVerifyModelState(String password, boolean verifyEnabled, String error, int requestCode) {
        this.password = password;
        this.verifyEnabled = verifyEnabled;
        this.error = error;
        this.requestCode = requestCode;
    }
}
