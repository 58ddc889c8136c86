/*
 * Reply to an action taken on a user, read by Gson: a success flag, an error text, the action name
 * and two user ids.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserActionResponse {

    @Expose
    @SerializedName("success")
    private Boolean success = null;
    @Expose
    @SerializedName("error")
    private String error = null;
    @Expose
    @SerializedName("action")
    private String action = null;
    @Expose
    @SerializedName("user_id")
    private Integer userId = null;
    /**
     * The "user_id" and "server_user_id" keys fill separate fields, so a reply carrying both keeps
     * both values without one overwriting the other.
     */
    @Expose
    @SerializedName("server_user_id")
    private Integer serverUserId = null;

    public String getAction() {
        return action;
    }

    public String getError() {
        return error;
    }

    public Integer getServerUserId() {
        return serverUserId;
    }
}
