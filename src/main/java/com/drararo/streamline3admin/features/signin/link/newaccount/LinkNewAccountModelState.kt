/*
 * Holds the form state for linking a new account: credentials, backend token, masking and focus
 * flags, and error flags and texts.
 */
package com.drararo.streamline3admin.features.signin.link.newaccount

import android.view.View
import org.parceler.Parcel

/**
 * The defaults give a no-argument constructor, which the wrapper's read uses before it fills in
 * each property.
 */
@Parcel
data class LinkNewAccountModelState(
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
) {}
