/*
 * Holds a user type as id, name, type and description, with defaults for an empty model and for
 * missing API values.
 */
package com.drararo.streamline3admin.features.users.common

import com.drararo.streamline3admin.common.models.api.UserType
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel
class UserTypeModel @ParcelConstructor constructor(@JvmField var id: Int, @JvmField var name: String, @JvmField var type: String, @JvmField var description: String)
{
    constructor(): this(0,"","console_user","")

    /**
     * Null API values become 0 or "", so a null type gives "", not "console_user".
     */
    constructor(userType: UserType): this(userType.id ?: 0, userType.name ?: "", userType.type ?: "", userType.description ?: "") {}
}
