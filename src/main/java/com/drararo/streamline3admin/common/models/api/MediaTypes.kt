/*
 * Holds media types keyed by string in a map that may itself be null.
 */
package com.drararo.streamline3admin.common.models.api

import org.parceler.Parcel

@Parcel
class MediaTypes (

	    @com.google.gson.annotations.SerializedName("additionalProperties")
	    @com.google.gson.annotations.Expose
	    var additionalProperties: Map<String, MediaType>?

	)
