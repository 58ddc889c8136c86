/*
 * Holds one user's identity, status, options, type and last-active time, and builds a display
 * name. The last-active time exists twice. lastActive is an Int that the full constructor
 * multiplies by 1000 into lastActiveUtcDateTimeMilliseconds. The UTC and local DateTime properties
 * read and write only the Long field. After construction the two are not kept in step.
 */
package com.drararo.streamline3admin.features.users.common

import app.passcode.DateTimeUtils as DateTimeHelper
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.parceler.Parcel

/**
 * This class contains the user information.
 */
@Parcel
open class UserModel {
    /**
     * Leaves every field at its default: empty strings, -1 times, Status.None and new nested
     * models.
     */
    constructor()
    constructor(
        username: String,
        lastActive: Int,
        status: Status,
        firstName: String,
        lastName: String,
        emailAddress: String,
        secondaryEmailAddress: String,
        options: UserOptionsModel,
        failedEmailDeliveryInfo: UserFailedEmailDeliveryInfoModel,
        deactivatedInfo: UserDeactivatedInfoModel,
        type: UserTypeModel,
        previousType: UserTypeModel
    ) {
        this.username = username
        this.lastActive = lastActive
        // toLong comes before the multiply so large values do not overflow Int. For example,
        // 1600000000 becomes 1600000000000.
        this.lastActiveUtcDateTimeMilliseconds = lastActive.toLong() * 1000
        this.status = status
        this.firstName = firstName
        this.lastName = lastName
        this.emailAddress = emailAddress
        this.secondaryEmailAddress = secondaryEmailAddress

        this.options = options
        this.failedEmailDeliveryInfo = failedEmailDeliveryInfo
        this.deactivatedInfo = deactivatedInfo
        this.type = type
        this.previousType = previousType
    }

    @JvmField
    var username: String = ""
    @JvmField
    var lastActive: Int = -1

    fun getLastActive(): Int? = lastActive

    /**
     * A null argument throws from the non-null assertion. This setter does not update
     * lastActiveUtcDateTimeMilliseconds.
     */
    fun setLastActive(value: Int?) {
        lastActive = value!!
    }

    /**
     * This is a stored value holding [lastActiveUtcDateTime] in milliseconds.
     * - Utilized for Parcel implementation.
     **/
    @JvmField
    var lastActiveUtcDateTimeMilliseconds: Long = -1
    @JvmField
    var status: Status = Status.None
    @JvmField
    var firstName: String = ""
    @JvmField
    var lastName: String = ""
    @JvmField
    var emailAddress: String = ""
    @JvmField
    var secondaryEmailAddress: String = ""
    @JvmField
    var options: UserOptionsModel = UserOptionsModel()
    @JvmField
    var failedEmailDeliveryInfo: UserFailedEmailDeliveryInfoModel =
        UserFailedEmailDeliveryInfoModel()
    @JvmField
    var deactivatedInfo: UserDeactivatedInfoModel = UserDeactivatedInfoModel()
    @JvmField
    var type: UserTypeModel = UserTypeModel()
    @JvmField
    var previousType: UserTypeModel = UserTypeModel()

    /**
     * Goes through lastActiveUtcDateTime with DateTimeHelper conversions both ways, so it ends up
     * reading and writing the same millisecond field.
     */
    var lastActiveLocalDateTime: DateTime
        get() = DateTimeHelper.toLocalZone(lastActiveUtcDateTime)
        set(value) {
            lastActiveUtcDateTime = DateTimeHelper.toUtc(value)
        }

    var lastActiveUtcDateTime: DateTime
        get() = DateTime(lastActiveUtcDateTimeMilliseconds, DateTimeZone.UTC)
        set(value) {
            // Only the instant's milliseconds are kept; the zone of the given DateTime is dropped.
            lastActiveUtcDateTimeMilliseconds = value.millis
        }

    /**
     * Constants are parceled by name, so renaming one changes what reading accepts.
     */
    enum class Status {
        PasswordReset,
        AwaitingActivation,
        Activated,
        Deactivated,
        None
    }

    val userFullName : String
        get(){
            // The result is not trimmed again. First name "Jo" with an empty last name gives "Jo "
            // with a trailing space. Two blank names give " ", which trims to empty and falls back
            // to username.
            val fullName = "${firstName.trim()} ${lastName.trim()}"

            return if (fullName.trim().isEmpty()) username else fullName
        }
}
