/*
 * Parcelable state holding a response code, -1 until set.
 */
package com.drararo.streamline3admin.features.settings.profile.info.country_code

import org.parceler.Parcel

@Parcel
data class CountryCodesListModelState(
    var responseCode: Int = -1
)
