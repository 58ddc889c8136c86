/*
 * Holds a name with its count, built from a nullable NamedCount where a missing object or field
 * becomes an empty string or zero.
 */
package com.drararo.streamline3admin.features.students.screen.capture.common

import com.drararo.streamline3admin.common.models.api.NamedCount

import org.parceler.Parcel

@Parcel
data class ServerUserScreenCapturesSearchResultItemModelState(
    var name:String = "",
    var count:Int = 0

){



    constructor(namedCount: NamedCount?):
            this(){
        this.name = namedCount?.name ?:""
        this.count = namedCount?.count ?: 0

    }


}
