/*
 * When and why an email failed to be delivered, as two read-only JSON values. The date stays the
 * raw integer sent, and both are null if absent.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FailedEmailDeliveryInfo {

  @Expose
  @SerializedName("date")
  private Integer date = null;

  @Expose
  @SerializedName("reason")
  private String reason = null;

  public FailedEmailDeliveryInfo() {
  }

  public Integer getDate() {
    return date;
  }

  public String getReason() {
    return reason;
  }
}
