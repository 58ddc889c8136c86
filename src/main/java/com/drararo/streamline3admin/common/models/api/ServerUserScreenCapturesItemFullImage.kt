/*
 * Describes a screen capture's full image as a url plus width and height, all nullable, as Gson
 * reads them from matching JSON keys.
 */
package com.drararo.streamline3admin.common.models.api

import org.parceler.Parcel

@Parcel
data class ServerUserScreenCapturesItemFullImage(

    @com.google.gson.annotations.SerializedName("url")
    @com.google.gson.annotations.Expose
    var url: String? = null,

    @com.google.gson.annotations.SerializedName("width")
    @com.google.gson.annotations.Expose
    var width: Int? = null,

    @com.google.gson.annotations.SerializedName("height")
    @com.google.gson.annotations.Expose
    var height: Int? = null

)
