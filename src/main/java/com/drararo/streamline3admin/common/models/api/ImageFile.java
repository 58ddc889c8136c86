/*
 * An image to be written as JSON, with its data string, filename, width and height. It is filled
 * only through setters, and anything left unset stays null. Width and height are boxed, so an
 * unset size differs from zero.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageFile {

  @Expose
  @SerializedName("data")
  private String data = null;

  @Expose
  @SerializedName("filename")
  private String filename = null;

  @Expose
  @SerializedName("width")
  private Integer width = null;

  @Expose
  @SerializedName("height")
  private Integer height = null;

  public ImageFile() {
  }

  public void setData(String data) {
    this.data = data;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  public void setHeight(Integer height) {
    this.height = height;
  }

  public void setWidth(Integer width) {
    this.width = width;
  }
}
