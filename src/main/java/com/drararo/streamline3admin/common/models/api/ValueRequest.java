/*
 * Single-value request body written as {"value": ...}; until setValue is called, Gson's default
 * output is {}.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValueRequest {
    @Expose
    @SerializedName("value")
    private String value = null;

    public void setValue(String value) {
        this.value = value;
    }
}
