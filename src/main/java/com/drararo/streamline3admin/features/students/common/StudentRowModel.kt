/*
 * Holds one student's row data, built from either a user summary or a screen-capture result, and
 * is parcelled through StudentRowModel$$Parcelable.
 */
package com.drararo.streamline3admin.features.students.common

import com.drararo.streamline3admin.common.models.api.UserSummary
import com.drararo.streamline3admin.features.students.screen.capture.common.ServerUserScreenCapturesResultModelState

import org.parceler.Parcel

@Parcel
data class StudentRowModel(

    var id: Int = -1,

    var username: String = "",

    var userFullName: String = "",

    var firstName: String = "",

    var lastName: String = "",

    var filters: ServerUserFilters = ServerUserFilters()

)
{
    /**
     * Starts from the all-default primary constructor and then copies the fields. userFullName
     * joins the trimmed names with one space, so " Ann " and "Lee" give "Ann Lee", while an empty
     * last name leaves a trailing space.
     */
    constructor(
        user: UserSummary
    ) : this(

    ) {
        this.id = user.id
        this.username = user.username
        this.firstName = user.firstName
        this.lastName = user.lastName
        this.userFullName = "${firstName.trim()} ${lastName.trim()}"
        this.filters = ServerUserFilters(
            filters = user.filters
        )
    }

    constructor(
        screenCapturesResult: ServerUserScreenCapturesResultModelState
    ) : this(

    ) {
        this.id = screenCapturesResult.serverUserId
        this.username = screenCapturesResult.username
        this.firstName = screenCapturesResult.firstName
        this.lastName = screenCapturesResult.lastName
        this.userFullName = "${firstName.trim()} ${lastName.trim()}"
        // Filters are not taken from a screen-capture result, so a default ServerUserFilters is
        // used.
        this.filters = ServerUserFilters()
    }

    fun isCurrentStudent(currentStudentId: Int) = currentStudentId == this.id
    fun isOtherStudent(currentStudentId: Int) = !isCurrentStudent(currentStudentId)

}
