/*
 * Nine boolean filter flags read from JSON, covering online state, deactivation, combinations of
 * registration and billing, and alert levels, each with a getter. Each flag is a nullable Boolean
 * with three states: true, false, or null when its key is missing. Callers that treat null as off
 * should test Boolean.TRUE.equals(...) rather than unboxing.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserStatusFilters {

    @Expose
    @SerializedName("online")
    private Boolean online = null;
    @Expose
    @SerializedName("offline")
    private Boolean offline = null;
    @Expose
    @SerializedName("deactivated")
    private Boolean deactivated = null;
    @Expose
    @SerializedName("registered")
    private Boolean registered = null;
    /**
     * "registered_not_billed" and "billed_not_registered" are independent keys; the code never
     * derives them from "registered" and "billed".
     */
    @Expose
    @SerializedName("registered_not_billed")
    private Boolean registeredNotBilled = null;
    @Expose
    @SerializedName("billed")
    private Boolean billed = null;
    @Expose
    @SerializedName("billed_not_registered")
    private Boolean billedNotRegistered = null;
    @Expose
    @SerializedName("critical_alerts")
    private Boolean criticalAlerts = null;
    @Expose
    @SerializedName("important_alerts")
    private Boolean importantAlerts = null;

    public Boolean getBilled() {
        return billed;
    }

    public Boolean getBilledNotRegistered() {
        return billedNotRegistered;
    }

    public Boolean getCriticalAlerts() {
        return criticalAlerts;
    }

    public Boolean getDeactivated() {
        return deactivated;
    }

    public Boolean getImportantAlerts() {
        return importantAlerts;
    }

    public Boolean getOffline() {
        return offline;
    }

    public Boolean getOnline() {
        return online;
    }

    public Boolean getRegistered() {
        return registered;
    }

    public Boolean getRegisteredNotBilled() {
        return registeredNotBilled;
    }


}
