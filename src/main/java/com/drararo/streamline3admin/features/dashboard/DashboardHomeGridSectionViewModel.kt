/*
 * Bindable holder for one dashboard grid section's heading, which data binding reads through
 * heading; a null heading in an assigned state also yields empty text.
 */
package com.drararo.streamline3admin.features.dashboard

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class DashboardHomeGridSectionViewModel : BaseObservable() {

    private lateinit var sectionState: DashboardHomeGridSectionModelState

    /**
     * heading stays empty until sectionState has been assigned.
     */
    @get:Bindable
    val heading: String
        get() {
            if (!this::sectionState.isInitialized) return ""
            return this.sectionState.heading ?: ""
        }
}
