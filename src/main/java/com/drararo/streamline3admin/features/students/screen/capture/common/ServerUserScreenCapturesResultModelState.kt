/*
 * Holds one server user's page of screen captures: the user id, name fields, paging counters and
 * the list of capture items. @Parcel marks it for the hand-written Parceler wrapper. The secondary
 * constructor builds it from a nullable CapturePageResponse and falls back to empty strings or
 * zero for missing values.
 */
package com.drararo.streamline3admin.features.students.screen.capture.common

import com.drararo.streamline3admin.common.models.api.CapturePageResponse

import org.parceler.Parcel

@Parcel
data class ServerUserScreenCapturesResultModelState(
    var serverUserId: Int = -1,
    var username: String = "",
    var firstName: String = "",
    var lastName:String = "",
    var totalCount: Int = 0,
    var page: Int = 0,
    var count: Int = 0,
    var captures: MutableList<ServerUserScreenCapturesItemModelState> = ArrayList()

){

    constructor(
        serverUserId: Int,
        response: CapturePageResponse?
    ): this(){
        // The id comes from the argument, so it is set even when the response is null.
        this.serverUserId = serverUserId
        this.username = response?.username ?: ""
        this.firstName = response?.firstName ?: ""
        this.lastName = response?.lastName ?: ""
        this.totalCount = response?.totalCount ?: 0
        this.page = response?.page ?: 0
        this.count = response?.count ?: 0
        // The list starts empty and gets one converted item per response capture; a null response
        // or capture list leaves it empty.
        this.captures = ArrayList()
        response?.captures?.forEach {
            captures.add(
                ServerUserScreenCapturesItemModelState(it)
            )
        }

    }

}
