/*
 * An error payload holding a numeric code and a list of validation errors, which normalizeErrors
 * tidies and isValid checks.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ErrorResponse implements Serializable {

  @SerializedName("code")
  public int code;

  @SerializedName("errors")
  public List<ValidationError> errors;

  public void normalizeErrors() {
    // An empty list becomes null, so no errors always looks the same; a null list is left as it
    // is.
    if (errors != null && errors.isEmpty()) {
      errors = null;
      return;
    }
    if (errors != null) {
      for (ValidationError err : errors) {
        err.clearEmptyValues();
      }
    }
  }

  /**
   * True when there are no errors or each one has a message; the first error without one gives
   * false.
   */
  public boolean isValid() {
    if (errors != null) {
      for (ValidationError err : errors) {
        if (!err.hasMessage()) {
          return false;
        }
      }
    }
    return true;
  }
}
