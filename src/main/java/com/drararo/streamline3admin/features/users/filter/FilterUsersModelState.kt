/*
 * Parceler state for the filter screen. Parceler rebuilds it through the annotated constructor,
 * while the no-argument constructor starts from an empty UserFiltersModel.
 */
package com.drararo.streamline3admin.features.users.filter

import com.drararo.streamline3admin.features.users.common.UserFiltersModel
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel
class FilterUsersModelState @ParcelConstructor constructor(@JvmField var filters: UserFiltersModel) {

	constructor() : this(UserFiltersModel())
}
