/*
 * Holds an id, a Long from-to range and a time zone, each non-null with a zero or empty default.
 */
package com.drararo.streamline3admin.common.models.api

data class ServerUsersScreenCapturesDatesRequest(
    var id: Int = 0,
    var from: Long = 0L,
    var to: Long = 0L,
    var timeZone: String = "",
)
