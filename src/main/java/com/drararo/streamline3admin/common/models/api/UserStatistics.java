/*
 * Flags about one user's activity, account state and roles, read from JSON. Each flag is a boxed
 * Boolean that is true, false, or null when its key is missing, and unboxing an absent flag
 * throws. The class is read-only, with a getter for every field.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserStatistics {

  @Expose
  @SerializedName("active_past_hour")
  private Boolean activePastHour = null;

  /**
   * This and not_active_last_30_days arrive as separate keys. Nothing here forces them to be
   * opposites, so both may be true, both false, or both null.
   */
  @Expose
  @SerializedName("active_last_30_days")
  private Boolean activeLast30Days = null;

  @Expose
  @SerializedName("not_active_last_30_days")
  private Boolean notActiveLast30Days = null;

  /**
   * Awaiting activation, password reset and failed email delivery are independent keys, and more
   * than one may be set at once.
   */
  @Expose
  @SerializedName("awaiting_activation")
  private Boolean awaitingActivation = null;

  @Expose
  @SerializedName("password_reset")
  private Boolean passwordReset = null;

  @Expose
  @SerializedName("failed_email_delivery")
  private Boolean failedEmailDelivery = null;

  @Expose
  @SerializedName("deactivated")
  private Boolean deactivated = null;

  @Expose
  @SerializedName("administrator_elevated")
  private Boolean administratorElevated = null;

  /**
   * The console user and console admin flags are held separately, and nothing here links one to
   * the other.
   */
  @Expose
  @SerializedName("console_user")
  private Boolean consoleUser = null;

  @Expose
  @SerializedName("console_admin")
  private Boolean consoleAdmin = null;

  @Expose
  @SerializedName("requests_admin")
  private Boolean requestsAdmin = null;

  /**
   * The local user and server user flags are also separate keys, each null when absent.
   */
  @Expose
  @SerializedName("local_user")
  private Boolean localUser = null;

  @Expose
  @SerializedName("server_user")
  private Boolean serverUser = null;

  public UserStatistics() {
  }

  public Boolean getActiveLast30Days() {
    return activeLast30Days;
  }

  public Boolean getActivePastHour() {
    return activePastHour;
  }

  public Boolean getAdministratorElevated() {
    return administratorElevated;
  }

  public Boolean getAwaitingActivation() {
    return awaitingActivation;
  }

  public Boolean getConsoleAdmin() {
    return consoleAdmin;
  }

  public Boolean getConsoleUser() {
    return consoleUser;
  }

  public Boolean getDeactivated() {
    return deactivated;
  }

  public Boolean getFailedEmailDelivery() {
    return failedEmailDelivery;
  }

  public Boolean getLocalUser() {
    return localUser;
  }

  public Boolean getNotActiveLast30Days() {
    return notActiveLast30Days;
  }

  public Boolean getPasswordReset() {
    return passwordReset;
  }

  public Boolean getRequestsAdmin() {
    return requestsAdmin;
  }

  public Boolean getServerUser() {
    return serverUser;
  }
}
