/*
 * Mutable query parameters: id, from and to strings, search text, name filters, and an order flag
 * that is off by default.
 */
package com.drararo.streamline3admin.common.models.api

data class ServerUserScreenCapturesFirstRequest(
    var id: Int = 0,
    var from: String = "",
    var to: String = "",
    var query: String = "",
    var filterNames: MutableList<String> = mutableListOf(),
    var descending: Boolean = false
)
