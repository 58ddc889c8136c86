/*
 * Holds one group name with the integer ids of its alerts, filled by Gson from the "group" and
 * "alerts" JSON keys; both stay null when a key is absent.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlertGroup {
    @Expose
    @SerializedName("group")
    private String group = null;
    @Expose
    @SerializedName("alerts")
    private List<Integer> alerts = null;

    public List<Integer> getAlerts() {
        return alerts;
    }

    public String getGroup() {
        return group;
    }
}
