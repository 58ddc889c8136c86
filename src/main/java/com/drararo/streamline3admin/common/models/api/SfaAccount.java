/*
 * SFA account details nested inside AccountInfo: the registration date as a raw integer, the name,
 * administrator, account type and enterprise id. The class is read-only and filled by Gson, and
 * anything missing from the JSON stays null.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SfaAccount {

  @Expose
  @SerializedName("date_registered")
  private Integer dateRegistered = null;

  @Expose
  @SerializedName("account_name")
  private String accountName = null;

  @Expose
  @SerializedName("administrator")
  private String administrator = null;

  @Expose
  @SerializedName("account_type")
  private String accountType = null;

  @Expose
  @SerializedName("enterprise_id")
  private String enterpriseId = null;

  public SfaAccount() {
  }

  public String getAccountName() {
    return accountName;
  }

  public String getAccountType() {
    return accountType;
  }

  public String getAdministrator() {
    return administrator;
  }

  public Integer getDateRegistered() {
    return dateRegistered;
  }

  public String getEnterpriseId() {
    return enterpriseId;
  }
}
