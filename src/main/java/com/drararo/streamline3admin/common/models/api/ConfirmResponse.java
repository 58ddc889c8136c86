/*
 * Response holding a success flag, an error string and a confirm_required flag, each left null
 * when its key is absent.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmResponse
{
    @Expose
    @SerializedName("success")
    private Boolean success = null;

    @Expose
    @SerializedName("error")
    private String error = null;

    @Expose
    @SerializedName("confirm_required")
    private Boolean confirmRequired = null;

    public Boolean getConfirmRequired()
    {
        return confirmRequired;
    }

    public String getError()
    {
        return error;
    }

    public Boolean getSuccess()
    {
        return success;
    }
}
