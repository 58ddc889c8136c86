/*
 * Parcelable holder for three agreement texts, each optional and null by default.
 */
package com.drararo.streamline3admin.common.models.api

import org.parceler.Parcel

@Parcel
data class Agreements(val eula : ViewAgreement? = null, val terms_of_use : ViewAgreement? = null, val privacy_policy : ViewAgreement? = null)
