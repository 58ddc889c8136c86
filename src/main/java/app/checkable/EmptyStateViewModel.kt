/*
 * Supplies the text of the single empty-state row by resolving the string resource id given at
 * construction. It uses a ResourceAccessor that init creates. The position and list view model are
 * kept as fields but are not read by this code.
 */
package app.checkable

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import resources.AppResourceAccessor
import resources.ResourceAccessor

/**
 * Shows a text based visual empty list.
 */
class EmptyStateViewModel(private val position: Int,
                          private val listViewModel: ScreenCapturesHomeViewModel,
                          @StringRes private val stringResId: Int) : BaseObservable() {

    // Public API=================================================================

    @Bindable
    fun getEmptyStateText(): String = resources.getString(stringResId)

    // Implementation============================================================

    lateinit var resources: ResourceAccessor

    /**
     * resources is lateinit, so this must run before getEmptyStateText is read.
     */
    init {
        initResources()
    }

    fun initResources() {
        resources = AppResourceAccessor()
    }
}
