/*
 * Holds a mobile number and its country code id; a missing request or a missing field falls back
 * to an empty number and -1.
 */
package com.drararo.streamline3admin.features.settings.profile.info.common

import com.drararo.streamline3admin.common.models.api.MobileNumberRequest

import org.parceler.Parcel

@Parcel
data class MobileTelephoneNumberModel(var number: String = "", var countryCodeId: Int = -1) {
    constructor(request: MobileNumberRequest?) : this() {
        number = request?.number ?: ""
        countryCodeId = request?.countryCodeId ?: -1
    }
}
