/*
 * Request body with a list of profile values. The setter keeps the caller's list itself, not a
 * copy.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfilesRequest {

  @Expose
  @SerializedName("profiles")
  private List<ValueRequest> profiles = null;

  public ProfilesRequest() {
  }

  public void setProfiles(List<ValueRequest> profiles) {
    this.profiles = profiles;
  }
}
