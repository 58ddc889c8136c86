/*
 * Result of a deactivation call: a success flag, an error text, an exists flag and the id of the
 * deactivated user. Each is null when its key is missing from the JSON, so the boxed values must
 * be null-checked before unboxing.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeactivationResponse {

  @Expose
  @SerializedName("success")
  private Boolean success = null;

  @Expose
  @SerializedName("error")
  private String error = null;

  @Expose
  @SerializedName("exists")
  private Boolean exists = null;

  @Expose
  @SerializedName("deactivated_user_id")
  private Integer deactivatedUserId = null;

  public DeactivationResponse() {
  }

  public Integer getDeactivatedUserId() {
    return deactivatedUserId;
  }

  public String getError() {
    return error;
  }

  public Boolean getExists() {
    return exists;
  }

  public Boolean getSuccess() {
    return success;
  }
}
