/*
 * Holds a success flag with error and message strings, each nullable, so a reply that lacks a key
 * leaves that field null.
 */
package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserDetailsResult(
    @SerializedName("success")
    @Expose
    var success: Boolean? = null,

    @SerializedName("error")
    @Expose
    var error: String? = null,

    @SerializedName("message")
    @Expose
    var message: String? = null,
)
