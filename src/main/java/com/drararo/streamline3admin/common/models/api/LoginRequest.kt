/*
 * Holds the username, password and its confirmation, an MFA pin and a reCAPTCHA response, each
 * tied to a snake_case JSON key. All are nullable, and Gson by default leaves null fields out when
 * serializing, so unset fields are absent from the JSON.
 */
package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginRequest2(
    @SerializedName("username")
    @Expose
    var username: String? = null,

    @SerializedName("password")
    @Expose
    var password: String? = null,

    @SerializedName("password_confirm")
    @Expose
    var passwordConfirm: String? = null,

    @SerializedName("mfa_pin")
    @Expose
    var mfaPin: String? = null,

    @SerializedName("recaptcha_response")
    @Expose
    var recaptchaResponse: String? = null,
)
