/*
 * Mutable search parameters, and unlike the other requests here, id defaults to 1 instead of 0.
 */
package com.drararo.streamline3admin.common.models.api

data class ServerUserScreenCapturesSearchRequest(
    var id: Int = 1,
    var from: String = "",
    var to: String = "",
    var query: String = "",
)
