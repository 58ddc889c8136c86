/*
 * Holds five user option flags, all false by default, as a data class whose equality, hashCode and
 * copy cover exactly these five properties. The secondary constructor takes each flag from a
 * UserPermissions object.
 */
package com.drararo.streamline3admin.features.users.common

import com.drararo.streamline3admin.common.models.api.UserPermissions
import org.parceler.Parcel

/**
 * This class contains the data-model for the User Options information.
 */
@Parcel
data class UserOptionsModel(
    var administratorElevated: Boolean = false,
    var safeSearchAuthorized: Boolean = false,
    var betaVersionAccess: Boolean = false,
    var enableEmailReports: Boolean = false,
    var enableEmptyEmailReports: Boolean = false
){
    /**
     * Arguments are passed by name, so their order here does not change which flag gets which
     * value.
     */
    constructor(userOptions: UserPermissions) : this(
            administratorElevated = userOptions.administratorElevated,
            safeSearchAuthorized =  userOptions.safeSearchAuthorized,
            betaVersionAccess =     userOptions.betaVersionAccess,
            enableEmailReports =    userOptions.enableEmailReports,
            enableEmptyEmailReports = userOptions.enableEmptyEmailReports
    )
}
