/*
 * Response holding a success flag and an error string, both null when absent from the JSON.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse2
{
    @Expose
    @SerializedName("success")
    private Boolean success = null;

    @Expose
    @SerializedName("error")
    private String error = null;

    public String getError()
    {
        return error;
    }

    public Boolean getSuccess()
    {
        return success;
    }
}
