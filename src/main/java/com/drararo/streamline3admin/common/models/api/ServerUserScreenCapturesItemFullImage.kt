package com.drararo.streamline3admin.common.models.api

import org.parceler.Parcel

/**
 * All fields are nullable with null defaults so the reader can build an empty instance and fill it
 * afterwards.
 */
@Parcel
data class ServerUserScreenCapturesItemFullImage(

    @i3.c_2("url")
    @i3.a_2
    var url: String? = null,

    @i3.c_2("width")
    @i3.a_2
    var width: Int? = null,

    @i3.c_2("height")
    @i3.a_2
    var height: Int? = null

)
