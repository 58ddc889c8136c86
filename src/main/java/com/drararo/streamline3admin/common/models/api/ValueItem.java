/*
 * A single string value written as JSON, used for the address lines in ContactDetails; it stays
 * null until set.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValueItem {

  @Expose
  @SerializedName("value")
  private String value = null;

  public ValueItem() {
  }

  public void setValue(String value) {
    this.value = value;
  }
}
