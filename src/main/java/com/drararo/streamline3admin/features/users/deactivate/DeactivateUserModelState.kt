/*
 * Parceler bean-serialized state for the deactivate screen. It holds the selected user row, which
 * defaults to an empty UserRowModel.
 */
package com.drararo.streamline3admin.features.users.deactivate

import com.drararo.streamline3admin.features.users.common.UserRowModel
import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
data class DeactivateUserModelState(
		var userRowModel: UserRowModel = UserRowModel()
)
