/*
 * Models a user record that keeps second-based created and last-active ints alongside millisecond
 * UTC longs. It also offers Joda DateTime views over those longs in UTC and local time. The public
 * fields are what its Parceler wrapper writes. The secondary constructor derives the millisecond
 * fields from the seconds, but the boxed setters and the DateTime setters each change only one
 * side of that pair.
 */
package com.drararo.streamline3admin.features.users.common

import app.passcode.DateTimeUtils as DateTimeHelper

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.parceler.Parcel

@Parcel
open class ServerUserModel() {
    @JvmField var username = ""
    @JvmField var dateCreated = -1
    @JvmField var dateCreatedUtcDateTimeMilliseconds = -1L
    @JvmField var lastActive = -1
    @JvmField var lastActiveUtcDateTimeMilliseconds = -1L
    @JvmField var firstName = ""
    @JvmField var lastName = ""
    @JvmField var emailAddress = ""
    @JvmField var type = ""
    @JvmField var connection = ""
    @JvmField var connectionType = ""
    @JvmField var options = ServerUserOptionsModel()

    // Boxed accessors next to the public fields
    fun getDateCreated(): Int? = dateCreated

    fun setDateCreated(dateCreated: Int?) {
        // A null argument throws NullPointerException, and dateCreatedUtcDateTimeMilliseconds is
        // left unchanged.
        this.dateCreated = dateCreated!!
    }

    fun getLastActive(): Int? = lastActive

    fun setLastActive(lastActive: Int?) {
        this.lastActive = lastActive!!
    }

    /**
     * Goes through the UTC view, so setting this stores the millis of the DateTime returned by
     * convertLocalToUtc.
     */
    var dateCreatedLocalDateTime : DateTime
        get() = DateTimeHelper.convertUtcToLocal(dateCreatedUtcDateTime)
        set(value) { dateCreatedUtcDateTime = DateTimeHelper.convertLocalToUtc(value) }

    /**
     * Built from the millisecond field in UTC. The default -1 gives an instant one millisecond
     * before the Unix epoch.
     */
    var dateCreatedUtcDateTime : DateTime
        get() = DateTime(dateCreatedUtcDateTimeMilliseconds, DateTimeZone.UTC)
        set(value) { dateCreatedUtcDateTimeMilliseconds = value.millis}

    var lastActiveLocalDateTime : DateTime
        get() = DateTimeHelper.convertUtcToLocal(lastActiveUtcDateTime)
        set(value) { lastActiveUtcDateTime = DateTimeHelper.convertLocalToUtc(value) }

    var lastActiveUtcDateTime : DateTime
        get() = DateTime(lastActiveUtcDateTimeMilliseconds, DateTimeZone.UTC)
        set(value) { lastActiveUtcDateTimeMilliseconds = value.millis }

    /**
     * Example: "Ann" and "Lee" give "Ann Lee". Blank first and last names leave " ", which trims
     * to empty, so username is returned instead.
     */
    val userFullName: String
        get() {
            val fullName = "${firstName.trim()} ${lastName.trim()}"
            return if (fullName.trim().isEmpty()) username else fullName
        }

    constructor(
        username: String,
        dateCreated: Int,
        lastActive: Int,
        firstName: String,
        lastName: String,
        emailAddress: String,
        type: String,
        connection: String,
        connectionType: String,
        options: ServerUserOptionsModel
    ) : this() {
        this.username = username
        this.dateCreated = dateCreated
        // 1000L makes the product a Long. For example, 3,000,000 seconds gives 3,000,000,000 ms,
        // which would overflow Int arithmetic.
        this.dateCreatedUtcDateTimeMilliseconds = dateCreated * 1000L
        this.lastActive = lastActive
        this.lastActiveUtcDateTimeMilliseconds = lastActive * 1000L
        this.firstName = firstName
        this.lastName = lastName
        this.emailAddress = emailAddress
        this.type = type
        this.connection = connection
        this.connectionType = connectionType
        this.options = options
    }
}
