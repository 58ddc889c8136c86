/*
 * Keeps the sign-out form state: username, password, backend token, field flags and error display
 * text.
 */
package com.drararo.streamline3admin.features.signout

import android.view.View
import org.parceler.Parcel

/**
 * Every property has a default, so the parameterless constructor used by the parcel reader exists.
 */
@Parcel
data class SignOutModelState(
    var username: String = "",
    var password: String = "",
    var backendToken: String = "",
    var passwordMasked: Boolean = true,
    var passwordFocused: Boolean = false,
    var isPasswordError: Boolean = false,
    var isUsernameError: Boolean = false,
    var errorVisibility: Int = View.GONE,
    var errorTitle: String = "",
    var errorMessage: String = ""
) { }
