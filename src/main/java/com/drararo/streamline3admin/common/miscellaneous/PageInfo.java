/*
 * Mutable page position and total item count, marked for Parceler so its wrapper writes page and
 * then totalCount.
 */
package com.drararo.streamline3admin.common.miscellaneous;

import org.parceler.Parcel;

// Holds the current page and the total item count
@Parcel
public class PageInfo {

    protected int page;
    protected int totalCount;

    /**
     * A new PageInfo starts on page 1, not 0, with a count of zero.
     */
    public PageInfo() {
        page =1;
        totalCount = 0;
    }



    public PageInfo(int page, int totalCount) {
        this.page = page;
        this.totalCount = totalCount;
    }



    public int getPage() {
        return page;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
