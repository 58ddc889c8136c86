/*
 * Outgoing contact details, made of a list of address values and a telephone request, set through
 * setters. Gson's default settings leave null fields out of the JSON. The setter keeps the
 * caller's list itself.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactDetails {

  @Expose
  @SerializedName("address")
  private List<ValueItem> address = null;

  @Expose
  @SerializedName("telephone")
  private TelephoneNumberRequest telephone = null;

  public ContactDetails() {
  }

  public void setAddress(List<ValueItem> address) {
    this.address = address;
  }

  public void setTelephone(TelephoneNumberRequest telephone) {
    this.telephone = telephone;
  }
}
