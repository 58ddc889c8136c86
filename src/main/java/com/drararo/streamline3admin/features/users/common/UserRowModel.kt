/*
 * Represents a user as the UserModel fields plus a numeric id and a filters model. It can be built
 * empty, from the API shapes UserDetail and UserDetails, by copying another instance, or through
 * the annotated constructor used by the parceling code. That code calls the annotated constructor
 * with its arguments by position, and it reads and writes the public JVM fields directly.
 */
package com.drararo.streamline3admin.features.users.common

import com.drararo.streamline3admin.common.models.api.UserDetail
import com.drararo.streamline3admin.common.models.api.UserDetails
import mappers.fromApi
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel
class UserRowModel: UserModel
{
    @JvmField var id: Int
    @JvmField var filters: UserFiltersModel

    constructor(): super()
    {
        // An empty model gets id -1, so isCurrentUser returns true for it only when the caller
        // also passes -1.
        id = -1
        filters = UserFiltersModel()
    }

    // Compares ids only: a model with id 42 gives isCurrentUser(42) true whatever its other fields
    // hold.
    fun isCurrentUser(userId: Int): Boolean = userId == id
    fun isOtherUser(userId: Int): Boolean = !isCurrentUser(userId)

    // The parameter order must match the order in which UserRowModel$$Parcelable.read passes the
    // values it has read.
    @ParcelConstructor
    constructor(username: String, lastActive: Int, status: UserModel.Status, firstName: String, lastName: String, emailAddress: String,
                secondaryEmailAddress: String, options: UserOptionsModel, failedEmailDeliveryInfo: UserFailedEmailDeliveryInfoModel,
                deactivatedInfo: UserDeactivatedInfoModel, id: Int, filters: UserFiltersModel, type: UserTypeModel, previousType: UserTypeModel):
            super(username, lastActive, status, firstName, lastName, emailAddress, secondaryEmailAddress, options, failedEmailDeliveryInfo,
                  deactivatedInfo, type, previousType)
    {
        this.id = id
        this.filters = filters
    }

    // type and previousType start as two separate but equal copies of the API type, so reassigning
    // or editing type leaves previousType unchanged. No last_active (never active) is kept as 0.
    constructor(user: UserDetail): super(user.username, user.lastActive ?: 0, user.status.fromApi(),
                                       user.firstName, user.lastName, user.emailAddress, user.secondaryEmailAddress,
                                       UserOptionsModel(user.options), UserFailedEmailDeliveryInfoModel(user.failedEmailDeliveryInfo),
                                       UserDeactivatedInfoModel(user.deactivatedInfo), UserTypeModel(user.type), UserTypeModel(user.type))
    {
        id = user.id
        filters = UserFiltersModel(user.filters)
    }

    // Passes the same nested model references to the base constructor rather than building new
    // ones, and shares filters with user.
    constructor(user: UserRowModel): super(user.username, user.lastActive, user.status, user.firstName, user.lastName,
                                           user.emailAddress, user.secondaryEmailAddress, user.options,
                                           user.failedEmailDeliveryInfo, user.deactivatedInfo,
                                           user.type, user.previousType)
    {
        id = user.id
        filters = user.filters
    }

    // Takes id and filters from the caller instead of from user. The remaining fields are
    // converted as in the UserDetail constructor.
    constructor(id: Int, filters: UserFiltersModel, user: UserDetails): super(user.username, user.lastActive ?: 0, user.status.fromApi(),
                                                                                     user.firstName, user.lastName, user.emailAddress, user.secondaryEmailAddress,
                                                                                     UserOptionsModel(user.options), UserFailedEmailDeliveryInfoModel(user.failedEmailDeliveryInfo),
                                                                                     UserDeactivatedInfoModel(user.deactivatedInfo), UserTypeModel(user.type), UserTypeModel(user.type))
    {
        this.id = id
        this.filters = filters
    }
}
