/*
 * Holds a telephone number, area code and country code id; a null request, or any null field in
 * it, falls back to empty strings and -1.
 */
package com.drararo.streamline3admin.features.settings.profile.info.common

import com.drararo.streamline3admin.common.models.api.TelephoneNumberRequest

import org.parceler.Parcel

@Parcel
data class TelephoneNumberModel(var number: String = "", var areaCode: String = "", var countryCodeId: Int = -1) {
    constructor(request: TelephoneNumberRequest?) : this() {
        number = request?.number ?: ""
        areaCode = request?.areaCode ?: ""
        countryCodeId = request?.countryCodeId ?: -1
    }
}
