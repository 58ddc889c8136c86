/*
 * Mutable paging query for capture lists whose defaults ask for page 1 with count 1000, in
 * descending order, with recordViewed off.
 */
package com.drararo.streamline3admin.common.models.api

data class ServerUserScreenCapturesRequest(
    var id: Int = 0,
    var from: String = "",
    var to: String = "",
    var page: Int = 1,
    var count: Int = 1000,
    var query: String = "",
    var filterNames: MutableList<String> = mutableListOf(),
    var descending: Boolean = true,
    var recordViewed: Boolean = false,
)
