/*
 * Holds a media type with a non-null name from the JSON key name.
 */
package com.drararo.streamline3admin.common.models.api

import org.parceler.Parcel

@Parcel
class MediaType (

	    @com.google.gson.annotations.SerializedName("name")
	    @com.google.gson.annotations.Expose
	    var name: String

	)
