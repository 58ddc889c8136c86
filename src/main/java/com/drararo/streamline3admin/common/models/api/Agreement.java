/*
 * Agreement text with a title and the labels for its accept and decline buttons. Gson loads it
 * from JSON, and its Parcel wrapper carries it between Android components, reading the protected
 * fields directly and rebuilding through the five-argument constructor. Two instances are equal
 * when all five fields match, with null matching null.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.parceler.Parcel;

@Parcel
public class Agreement {

  @Expose
  @SerializedName("id")
  protected Integer id;

  @Expose
  @SerializedName("title")
  protected String title;

  @Expose
  @SerializedName("content")
  protected String content;

  @Expose
  @SerializedName("accept_button_text")
  protected String acceptButtonText;

  @Expose
  @SerializedName("decline_button_text")
  protected String declineButtonText;

  public Agreement(
    Integer id, String title, String content, String acceptButtonText, String declineButtonText
    ) {
    this.id = id;
    this.title = title;
    this.content = content;
    this.acceptButtonText = acceptButtonText;
    this.declineButtonText = declineButtonText;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // getClass is used rather than instanceof, so a subclass instance is never equal to a plain
    // Agreement, even when all fields match.
    if (obj == null || getClass() != obj.getClass()) return false;
    Agreement that = (Agreement) obj;
    return Objects.equals(id, that.id) && Objects.equals(title, that.title)
      && Objects.equals(content, that.content)
      && Objects.equals(acceptButtonText, that.acceptButtonText)
      && Objects.equals(declineButtonText, that.declineButtonText);
  }

  public String getAcceptButtonText() {
    return acceptButtonText;
  }

  public String getContent() {
    return content;
  }

  public String getDeclineButtonText() {
    return declineButtonText;
  }

  public Integer getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal agreements hash alike. A setter call changes
    // the hash, which loses the object if it is already a key in a hash-based collection.
    return Objects.hash(id, title, content, acceptButtonText, declineButtonText);
  }

  public void setAcceptButtonText(String acceptButtonText) {
    this.acceptButtonText = acceptButtonText;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setDeclineButtonText(String declineButtonText) {
    this.declineButtonText = declineButtonText;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Leaves every field null; the Parcel wrapper uses the five-argument constructor instead.
   */
  public Agreement() {}
}
