/*
 * Session data read from JSON: an id, a user id, a token, a company name and a nested agreement
 * object.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionInfo {
    /**
     * The field name differs from its JSON key, so the payload's "id" lands here.
     */
    @Expose
    @SerializedName("id")
    private String sessionId = null;

    /**
     * A primitive int, unlike the boxed fields around it, so a reply without "user_id" leaves it
     * at 0 and getUserId() never returns null.
     */
    @Expose
    @SerializedName("user_id")
    private int userId;

    @Expose
    @SerializedName("token")
    private String token = null;

    @Expose
    @SerializedName("company_name")
    private String companyName = null;

    @Expose
    @SerializedName("agreement")
    private Agreement agreement = null;

    public Agreement getAgreement() {
        return agreement;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }
}
