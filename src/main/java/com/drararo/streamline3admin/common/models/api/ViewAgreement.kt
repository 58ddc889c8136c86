/*
 * Agreement title and body text, made parcelable by the @Parcel annotation.
 */
package com.drararo.streamline3admin.common.models.api

import org.parceler.Parcel

@Parcel
class ViewAgreement(
    var title: String,
    var content: String
)
