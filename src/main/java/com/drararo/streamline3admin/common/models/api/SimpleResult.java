/*
 * Result with a success flag and an error string that Gson sets reflectively. No accessors are
 * declared.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimpleResult
{
    @Expose
    @SerializedName("success")
    private Boolean success = null;

    @Expose
    @SerializedName("error")
    private String error = null;
}
