/*
 * One labelled address line from JSON, with its value and a required flag, all filled only by
 * Gson.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressField {

  @Expose
  @SerializedName("label")
  private String label = null;

  @Expose
  @SerializedName("value")
  private String value = null;

  @Expose
  @SerializedName("required")
  private Boolean required = null;

  public AddressField() {
  }

  public String getLabel() {
    return label;
  }

  /**
   * Boxed, so it is null when the payload omits the flag, and unboxing it then throws.
   */
  public Boolean getRequired() {
    return required;
  }

  public String getValue() {
    return value;
  }
}
