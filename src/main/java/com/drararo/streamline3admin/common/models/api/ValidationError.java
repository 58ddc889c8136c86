/*
 * Holds one field-level validation error read from JSON as a message and a field name, with
 * helpers that turn empty strings into null and test whether a message is present.
 */
package com.drararo.streamline3admin.common.models.api;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValidationError implements Serializable {
    @SerializedName("message")
    public String errorMessage;
    @SerializedName("field")
    public String fieldName;

    /**
     * Turns "" into null in both fields so that hasMessage() treats an empty message as absent;
     * call it before hasMessage(). A single space is not empty and is kept.
     */
    public void clearEmptyValues() {
        if (errorMessage != null && TextUtils.isEmpty(errorMessage)) {
            errorMessage = null;
        }
        if (fieldName != null && TextUtils.isEmpty(fieldName)) {
            fieldName = null;
        }
    }

    public boolean hasMessage() {
        return this.errorMessage != null;
    }
}
