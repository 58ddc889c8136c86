/*
 * Paging, search and filter settings for a user list query, held as plain fields with no Gson
 * annotations. The page number starts at 1, the page size at 0 and the query as empty text. Each
 * filter is a boxed Boolean where null means not set, as distinct from false. Setters store values
 * without checking them.
 */
package com.drararo.streamline3admin.common.models.api;

public class UsersRequest {

  /**
   * Starts at 1, so the first page is 1 unless a caller changes it.
   */
  private int pageNumber = 1;
  /**
   * Zero until setPageSize is called; this class gives that value no meaning of its own.
   */
  private int pageSize = 0;
  private String query = "";
  private String sortOrder = "";
  private Boolean hasMore = null;

  /**
   * Each filter has three states: true, false, or null for not set.
   */
  private Boolean showHidden = null;
  private Boolean allowGuest = null;
  private Boolean readOnly = null;
  private Boolean visible = null;
  private Boolean locked = null;
  private Boolean archived = null;
  private Boolean starred = null;
  private Boolean selected = null;
  private Boolean expanded = null;
  private Boolean includeDeleted = null;
  private Boolean pinned = null;
  private Boolean hidden = null;
  private Boolean muted = null;
  private Boolean notify = null;
  private Boolean verified = null;

  public UsersRequest() {
  }

  public void setIncludeDeleted(Boolean includeDeleted) {
    this.includeDeleted = includeDeleted;
  }

  public void setHidden(Boolean hidden) {
    this.hidden = hidden;
  }

  public Boolean getAllowGuest() {
    return allowGuest;
  }

  public Boolean getShowHidden() {
    return showHidden;
  }

  public Boolean getVisible() {
    return visible;
  }

  public Boolean getExpanded() {
    return expanded;
  }

  public Boolean getSelected() {
    return selected;
  }

  public int getPageSize() {
    return pageSize;
  }

  public Boolean getStarred() {
    return starred;
  }

  public Boolean getArchived() {
    return archived;
  }

  public Boolean getReadOnly() {
    return readOnly;
  }

  public int getPageNumber() {
    return pageNumber;
  }

  public Boolean getLocked() {
    return locked;
  }

  public String getQuery() {
    return query;
  }

  public Boolean getIncludeDeleted() {
    return includeDeleted;
  }

  public Boolean getPinned() {
    return pinned;
  }

  public Boolean getHidden() {
    return hidden;
  }

  public void setAllowGuest(Boolean allowGuest) {
    this.allowGuest = allowGuest;
  }

  public void setShowHidden(Boolean showHidden) {
    this.showHidden = showHidden;
  }

  public void setVisible(Boolean visible) {
    this.visible = visible;
  }

  public void setExpanded(Boolean expanded) {
    this.expanded = expanded;
  }

  public void setSelected(Boolean selected) {
    this.selected = selected;
  }

  /**
   * There is no range check, so zero or negative sizes are stored unchanged.
   */
  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public void setStarred(Boolean starred) {
    this.starred = starred;
  }

  public void setArchived(Boolean archived) {
    this.archived = archived;
  }

  public void setPinned(Boolean pinned) {
    this.pinned = pinned;
  }

  public void setReadOnly(Boolean readOnly) {
    this.readOnly = readOnly;
  }

  /**
   * Likewise unchecked, so a page number below 1 is kept as given.
   */
  public void setPageNumber(int pageNumber) {
    this.pageNumber = pageNumber;
  }

  public void setLocked(Boolean locked) {
    this.locked = locked;
  }

  /**
   * A null argument replaces the empty-text default, so getQuery can return null afterwards.
   */
  public void setQuery(String query) {
    this.query = query;
  }
}
