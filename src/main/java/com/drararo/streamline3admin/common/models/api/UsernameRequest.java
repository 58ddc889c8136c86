/*
 * Request body holding one username, written under the key "username"; it stays null until set.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsernameRequest {

  @Expose
  @SerializedName("username")
  private String username = null;

  public UsernameRequest() {
  }

  public void setUsername(String username) {
    this.username = username;
  }
}
