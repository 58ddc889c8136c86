/*
 * Mutable sign-in form state with a default for every field, serializable through Parceler;
 * errorVisibility holds an Android View visibility constant and starts as View.GONE.
 */
package com.drararo.streamline3admin.features.signin

import android.view.View
import org.parceler.Parcel

@Parcel
data class SigninModelState(
        var username: String = "",
        var password: String = "",
        var backendToken: String = "",
        var passwordMasked: Boolean = true,
        var passwordFocused: Boolean = false,
        var isPasswordError: Boolean = false,
        var isUsernameError: Boolean = false,
        var errorVisibility: Int = View.GONE,
        var errorTitle: String = "",
        var errorMessage: String = "") {

}
