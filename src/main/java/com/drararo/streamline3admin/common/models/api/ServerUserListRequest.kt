/*
 * Paging and search parameters for listing server users, without Gson annotations; page starts at
 * 1, count at 0 and query empty.
 */
package com.drararo.streamline3admin.common.models.api

data class ServerUserListRequest(
    var page: Int = 1,
    var count: Int = 0,
    var query: String = "",
    var newScreenCaptures: Boolean? = null
) {
    override fun toString(): String {
        return "ServerUserListRequest(page=$page, count=$count, query=$query, newScreenCaptures=$newScreenCaptures)"
    }
}
