/*
 * Holds the header state for the screen-captures screen: the student's name fields, help-button
 * visibility and a help-click event, all read from the modelState that BaseViewModel provides. A
 * help click sets a LiveData to true for an observer. showHelp and hideHelp change
 * helpButtonVisible and raise a data-binding change by raw id. loadResult swaps in a new
 * StudentRowModel and raises two further ids.
 */
package app.checkable

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.passcode.asLiveData
import app.viewmodel.BaseViewModel
import com.drararo.streamline3admin.features.students.common.StudentRowModel
import com.drararo.streamline3admin.features.students.screen.capture.ScreenCapturesModelState
import com.drararo.streamline3admin.features.students.screen.capture.common.ServerUserScreenCapturesResultModelState

class ScreenCapturesViewModel(state: SavedStateHandle) : BaseViewModel<ScreenCapturesModelState>(state) {

    // State=====================================================================

    private val helpClicked = MutableLiveData<Boolean>()
    /**
     * Read-only view of helpClicked for observers, assigned in init.
     */
    private val helpClickedLiveData: LiveData<Boolean>

    // Public API=================================================================

    fun getHelpClicked(): LiveData<Boolean> = helpClickedLiveData

    @Bindable
    fun getHelpButtonVisibility(): Int =
        if (modelState?.helpButtonVisible == true) View.VISIBLE else View.INVISIBLE

    @Bindable
    fun getUserFullName(): String? {
        return modelState?.studentRowModel?.userFullName
    }

    @Bindable
    fun getUsername(): String? {
        return modelState?.studentRowModel?.username
    }

    @UiThread
    fun onHelpClick(view: View) {
        // Each click sets true again, and nothing here resets it. LiveData.value must be set on
        // the main thread.
        helpClicked.value = true
    }

    // raw data binding property ids are used below
    fun hideHelp() {
        // With a null modelState nothing changes, but the change notice is still sent.
        modelState?.helpButtonVisible = false
        notifyPropertyChanged(106)
    }

    override fun initialize() = Unit

    fun showHelp() {

        modelState?.helpButtonVisible = true
        notifyPropertyChanged(106)
    }

    fun loadResult(screenCapturesResult: ServerUserScreenCapturesResultModelState) {
        if (screenCapturesResult.username.isEmpty()) return // an empty range's blank result names no student: keep the header
        modelState?.studentRowModel = StudentRowModel(screenCapturesResult)
        notifyPropertyChanged(234)
        notifyPropertyChanged(235)
    }

    // Class declaration=========================================================

    init {
        // Kotlin runs initializers in textual order, so helpClicked already exists when this block
        // runs.
        helpClickedLiveData = helpClicked.asLiveData()
    }
}
