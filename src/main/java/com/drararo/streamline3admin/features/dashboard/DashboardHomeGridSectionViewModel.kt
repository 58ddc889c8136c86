package com.drararo.streamline3admin.features.dashboard

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class DashboardHomeGridSectionViewModel : BaseObservable() {

    private lateinit var sectionState: DashboardHomeGridSectionModelState

    /**
     * sectionState must be assigned before binding reads heading, or the lateinit access throws.
     */
    @get:Bindable
    val heading: String
        get() {
            return this.sectionState.heading ?: ""
        }
}
