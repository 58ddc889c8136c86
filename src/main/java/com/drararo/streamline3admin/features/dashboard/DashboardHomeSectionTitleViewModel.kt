/*
 * Bindable section title that resolves a string resource id through resources, which must be
 * assigned before binding reads title or the access throws.
 */
package com.drararo.streamline3admin.features.dashboard

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import resources.ResourceAccessor

class DashboardHomeSectionTitleViewModel(@StringRes private val titleRes: Int) : BaseObservable() {

    lateinit var resources: ResourceAccessor

    @get:Bindable
    val title: String
        get() {
            return resources.getString2(titleRes)
        }

}
