package com.drararo.streamline3admin.common.models.api

import org.parceler.Parcel

/**
 * name is non-null with no default, so the reader must supply it to the constructor.
 */
@Parcel
class MediaType (

	    @i3.c_2("name")
	    @i3.a_2
	    var name: String

	)
