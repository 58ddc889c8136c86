package com.drararo.streamline3admin.common.models.api

import org.parceler.Parcel

/**
 * The map may be null. The parcel marks that case with a size of -1 instead of entries.
 */
@Parcel
class MediaTypes (

	    @i3.c_2("additionalProperties")
	    @i3.a_2
	    var additionalProperties: Map<String, MediaType>?

	)
