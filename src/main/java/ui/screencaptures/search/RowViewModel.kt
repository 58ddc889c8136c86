/*
 * Backs one search result row. It exposes the row's name to data binding and forwards taps, with
 * the row model and its position, to the shared list view model.
 */
package ui.screencaptures.search

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.preferences.AppPreferences
import resources.AppDrawableResolver
import resources.AppResourceAccessor
import resources.DrawableResolver
import resources.ResourceAccessor
import com.drararo.streamline3admin.features.students.screen.capture.search.ScreenCapturesSearchRowModelState

open class RowViewModel(
    private val position: Int,
    private val listViewModel: ScreenCapturesSearchListViewModel,
    private val rowModel: ScreenCapturesSearchRowModelState
) : BaseObservable() {

    protected lateinit var resources: ResourceAccessor
    protected lateinit var rowDataProvider: AppPreferences
    private lateinit var rowStateHolder: DrawableResolver

    init {
        initDependencies()
    }

    @Bindable
    fun getName() = rowModel.name

    /**
     * Runs from the base class init, so an override runs before the subclass's own field
     * initializers; it must assign all three lateinit fields.
     */
    open fun initDependencies() {
        resources = AppResourceAccessor()
        rowDataProvider = AppPreferences()
        rowStateHolder = AppDrawableResolver()
    }

    @UiThread
    fun onRowClick(view: View?) {
        // Throttling and publishing the selection happen in the list view model, not here.
        listViewModel.onRowClick(view, rowModel, position)
    }
}
