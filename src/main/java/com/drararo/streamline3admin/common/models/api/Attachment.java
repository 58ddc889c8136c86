/*
 * A file as delivered in JSON: its content as one string, and its filename. Both are null when
 * absent.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attachment {

  @Expose
  @SerializedName("data")
  private String data = null;

  @Expose
  @SerializedName("filename")
  private String filename = null;

  public Attachment() {
  }

  public String getData() {
    return data;
  }

  public String getFilename() {
    return filename;
  }
}
