/*
 * A reply with a boxed success flag and an error text. Either one is null when the JSON leaves it
 * out.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse {

  @Expose
  @SerializedName("success")
  private Boolean success = null;

  @Expose
  @SerializedName("error")
  private String error = null;

  public StatusResponse() {
  }

  public String getError() {
    return error;
  }

  public Boolean getSuccess() {
    return success;
  }
}
