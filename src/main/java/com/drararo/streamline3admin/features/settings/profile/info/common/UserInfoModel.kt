/*
 * Extends UserModel with one user's profile details and keeps the id of the user it was loaded
 * for. Constructors fill it from a flat list of values, which the parcel reader uses, from an API
 * UserDetails, or as a copy of another UserInfoModel. A no-arg constructor gives blank defaults.
 * The creation time is stored only as UTC milliseconds, and createdUtcDateTime and
 * createdLocalDateTime are views computed from that field on each access.
 */
package com.drararo.streamline3admin.features.settings.profile.info.common

import com.drararo.streamline3admin.common.models.api.UserDetails
import com.drararo.streamline3admin.features.users.common.UserDeactivatedInfoModel
import com.drararo.streamline3admin.features.users.common.UserFailedEmailDeliveryInfoModel
import com.drararo.streamline3admin.features.users.common.UserModel
import com.drararo.streamline3admin.features.users.common.UserOptionsModel
import com.drararo.streamline3admin.features.users.common.UserTypeModel
import app.passcode.DateTimeUtils as DateTimeHelper
import mappers.fromApi as ToStatus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.parceler.Parcel

/**
 * Marked for Parceler, whose wrapper writes these fields and those of UserModel in one fixed
 * order.
 */
@Parcel
class UserInfoModel: UserModel
{
    // Compared by isCurrentUser, and set to -1 by the no-arg constructor.
    var selectedUserId: Int

    var dateCreatedUtcDateTimeMilliseconds: Long
    var createdBy: String

    var accountName: String
    var accessName: String
    var timeZone: String
    var telephone: TelephoneNumberModel
    var mobile: MobileTelephoneNumberModel
    var language: String
    var devices: MutableList<UserDeviceModel>

    // Reading converts the UTC value through DateTimeHelper, and setting converts back and stores
    // only millis, so local time has no field of its own.
    var createdLocalDateTime: DateTime?
        get() = DateTimeHelper.convertUtcToLocal(createdUtcDateTime)
        set(createdLocalDateTime) { createdUtcDateTime = DateTimeHelper.convertLocalToUtc(createdLocalDateTime) }

    // For example, 1500 ms gives a DateTime 1.5 s after the epoch in UTC, and assigning a DateTime
    // stores only its millis.
    var createdUtcDateTime: DateTime
        get() = DateTime(dateCreatedUtcDateTimeMilliseconds, DateTimeZone.UTC)
        set(createdUtcDateTime) { dateCreatedUtcDateTimeMilliseconds = createdUtcDateTime.millis }

    constructor()
    {
        selectedUserId = -1

        // Defaults the creation time to the moment of construction.
        dateCreatedUtcDateTimeMilliseconds = DateTime.now().millis
        createdBy = ""

        accountName = ""
        accessName = ""
        timeZone = ""
        telephone = TelephoneNumberModel()
        mobile = MobileTelephoneNumberModel()
        language = ""
        devices = mutableListOf()
    }

    // True only when the argument equals this model's own selectedUserId, and isOtherUser is its
    // negation.
    fun isCurrentUser(selectedUserId: Int): Boolean
    {
        return (selectedUserId == this.selectedUserId)
    }

    fun isOtherUser(selectedUserId: Int): Boolean
    {
        return !isCurrentUser(selectedUserId = selectedUserId)
    }

    constructor(selectedUserId: Int): this()
    {
        this.selectedUserId = selectedUserId
    }

    // The super call receives lastActive divided by 1000 and truncated to Int, so 5500 ms becomes
    // 5. The parcel reader calls this constructor with its values in this parameter order.
    constructor(
        selectedUserId: Int,
        username: String,
        dateCreatedUtcDateTimeMilliseconds: Long,
        createdBy: String,
        lastActiveUtcDateTimeMilliseconds: Long,
        status: Status,
        accountName: String,
        accessName: String,
        firstName: String,
        lastName: String,
        emailAddress: String,
        secondaryEmailAddress: String,
        timeZone: String,
        telephone: TelephoneNumberModel,
        mobile: MobileTelephoneNumberModel,
        language: String,
        devices: MutableList<UserDeviceModel>,
        options: UserOptionsModel,
        failedEmailDeliveryInfo: UserFailedEmailDeliveryInfoModel,
        deactivatedInfo: UserDeactivatedInfoModel,
        type: UserTypeModel,
        previousType: UserTypeModel
    ): super(
            username, ((lastActiveUtcDateTimeMilliseconds / 1000).toInt()), status, firstName, lastName, emailAddress,
            secondaryEmailAddress, options, failedEmailDeliveryInfo, deactivatedInfo, type, previousType
            )
    {
        this.selectedUserId = selectedUserId

        this.dateCreatedUtcDateTimeMilliseconds = dateCreatedUtcDateTimeMilliseconds
        this.createdBy = createdBy

        this.accountName = accountName
        this.accessName = accessName
        this.timeZone = timeZone
        this.telephone = telephone
        this.mobile = mobile
        this.language = language
        this.devices = devices
    }

    // Missing optional API values become 0 or empty strings. userInfo.type feeds both the current
    // and the previous type, as two separate UserTypeModel instances.
    constructor(selectedUserId: Int, userInfo: UserDetails): super(
            userInfo.username,
            userInfo.lastActive ?: 0,
            userInfo.status.ToStatus(),
            userInfo.firstName,
            userInfo.lastName,
            userInfo.emailAddress,
            userInfo.secondaryEmailAddress ?: "",
            UserOptionsModel(userInfo.options),
            UserFailedEmailDeliveryInfoModel(userInfo.failedEmailDeliveryInfo),
            UserDeactivatedInfoModel(userInfo.deactivatedInfo),
            UserTypeModel(userInfo.type),
            UserTypeModel(userInfo.type)
            )
    {
        this.selectedUserId = selectedUserId

        // Narrows dateCreated to Int, then scales it by 1000L so the product is a Long, e.g. 1234
        // becomes 1234000.
        dateCreatedUtcDateTimeMilliseconds = (userInfo.dateCreated).toInt() * 1000L
        createdBy = userInfo.createdBy

        accountName = userInfo.accountName ?: ""
        accessName = userInfo.accessName?:""
        timeZone = userInfo.timeZone
        telephone = TelephoneNumberModel(userInfo.telephone)
        mobile = MobileTelephoneNumberModel(userInfo.mobile)
        language = userInfo.language
        devices = mutableListOf()

        // A null device list leaves devices empty. Otherwise each entry is wrapped in a new
        // UserDeviceModel.
        userInfo.devices?.let {
            for(deviceInfo in it)
            {
                devices.add(UserDeviceModel(deviceInfo))
            }
        }
    }

    // The copy takes the same telephone and mobile objects by reference, so changes made to them
    // show in both models.
    constructor(selectedUserId: Int, userInfo: UserInfoModel): super(
        userInfo.username,
        userInfo.lastActive,
        userInfo.status,
        userInfo.firstName,
        userInfo.lastName,
        userInfo.emailAddress,
        userInfo.secondaryEmailAddress,
        userInfo.options,
        userInfo.failedEmailDeliveryInfo,
        userInfo.deactivatedInfo,
        userInfo.type,
        userInfo.previousType
                )
    {
        this.selectedUserId = selectedUserId

        dateCreatedUtcDateTimeMilliseconds = userInfo.dateCreatedUtcDateTimeMilliseconds
        createdBy = userInfo.createdBy

        accountName = userInfo.accountName
        accessName = userInfo.accessName
        timeZone = userInfo.timeZone
        telephone = userInfo.telephone
        mobile = userInfo.mobile
        language = userInfo.language
        // devices is a new list holding the same device objects, so adding or removing entries in
        // one list leaves the other list unchanged.
        devices = mutableListOf()
        devices.addAll(userInfo.devices)
    }
}
