package com.drararo.streamline3admin.features.dashboard

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import resources.ResourceAccessor

class DashboardHomeSectionTitleViewModel : BaseObservable() {

    lateinit var resources: ResourceAccessor

    @StringRes
    private var titleRes: Int = 0

    /**
     * resources must be set before binding reads title, or the lateinit access throws.
     */
    @get:Bindable
    val title: String
        get() {
            return resources.getString2(titleRes)
        }

}
