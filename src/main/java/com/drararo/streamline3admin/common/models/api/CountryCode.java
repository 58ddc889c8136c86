/*
 * A country entry with an id, name, ISO code and digits, read from JSON by Gson. Its Parcel
 * wrapper writes it through the getters and restores it through the no-argument constructor and
 * the setters, so those must stay public.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CountryCode {

  @Expose
  @SerializedName("id")
  private Integer id = null;

  @Expose
  @SerializedName("country_name")
  private String countryName = null;

  @Expose
  @SerializedName("country_code_iso")
  private String countryCodeIso = null;

  /**
   * Held as a String, so it keeps exactly the characters sent.
   */
  @Expose
  @SerializedName("digits")
  private String digits = null;

  public CountryCode() {
  }

  public String getCountryCodeIso() {
    return countryCodeIso;
  }

  public String getCountryName() {
    return countryName;
  }

  public String getDigits() {
    return digits;
  }

  public Integer getId() {
    return id;
  }

  public void setCountryCodeIso(String countryCodeIso) {
    this.countryCodeIso = countryCodeIso;
  }

  public void setCountryName(String countryName) {
    this.countryName = countryName;
  }

  public void setDigits(String digits) {
    this.digits = digits;
  }

  public void setId(Integer id) {
    this.id = id;
  }
}
