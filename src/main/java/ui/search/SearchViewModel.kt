/*
 * A presenter base for screens with a collapsible search box. It keeps the open, focused and text
 * state in a SearchModelState and exposes that state to data binding through @Bindable getters.
 * After each change it calls notifyPropertyChanged so that bound views read those getters again.
 * It also implements SearchListener for the text field wiring, while subclasses decide what
 * submitting and toggling do.
 */
package ui.search

import android.view.View

import androidx.annotation.UiThread
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.passcode.asLiveData

import com.drararo.streamline3admin.common.search.SearchModelState

import dialogs.BaseView

import ui.presenter.BaseViewPresenter

abstract class SearchViewModel<DV: BaseView, MS: SearchModelState>(view: DV?, modelState: MS?) :
    BaseViewPresenter<DV, MS>(view, modelState), SearchListener {

    /**
     * Reads the base presenter's model as MS.
     */
    private val modelState: MS get() = model

    private val searchOpenedTrigger = MutableLiveData<Boolean>()

    /**
     * Read-only view of the trigger for observers; in this class only onSearchIconClick writes to
     * it, and it only ever posts true.
     */
    private val searchOpened: LiveData<Boolean> = searchOpenedTrigger.asLiveData()

    private fun toggleSearchBox() {
        modelState.searchBoxOpened = !modelState.searchBoxOpened

        // Generated data binding property ids
        notifyPropertyChanged(186)
        notifyPropertyChanged(152)
        notifyPropertyChanged(153)
    }

    @UiThread
    fun onSearchIconClick(view: View) {
        toggleSearchBox()
        // postValue may deliver on a later main-thread pass, so observers see the event after the
        // box state has already flipped.
        searchOpenedTrigger.postValue(true)
    }

    @UiThread
    open fun onBackClick(view: View) {
        onSearchSubmit()
    }

    fun updateSearchText(searchText: String) {
        modelState.searchText = searchText
    }

    override fun onTextChanged() {
        notifyPropertyChanged(34)
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        modelState.searchBoxFocused = hasFocus
        notifyPropertyChanged(34)
    }

    @Bindable
    fun getClearButtonVisibility(): Int {
        // Example: focused with the text "abc" gives VISIBLE; unfocused or with empty text gives
        // INVISIBLE, which keeps the button's space in the layout.
        return if (modelState.searchBoxFocused && modelState.searchText.isNotEmpty()) View.VISIBLE else View.INVISIBLE
    }

    @Bindable
    fun getSearchIconVisibility(): Int {
        // The icon and the box are mutually exclusive: when the box is opened the icon is GONE and
        // the box is shown.
        return if (modelState.searchBoxOpened) View.GONE else View.VISIBLE
    }

    @Bindable
    fun getSearchBoxVisibility(): Int {
        return if (modelState.searchBoxOpened) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getSearchText2(): String {
        return modelState.searchText
    }

    fun getSearchOpened() : LiveData<Boolean> = searchOpened

    @UiThread
    fun onClearClick(view: View) {
        modelState.searchText = ""
        notifyPropertyChanged(187)
        notifyPropertyChanged(34)
    }

    @UiThread
    fun onCloseClick(view: View) {
        // Unlike onSearchIconClick, closing posts nothing to searchOpened and hands off to the
        // subclass instead.
        toggleSearchBox()
        onSearchToggled()
    }

    abstract override fun onSearchSubmit()
    abstract fun onSearchToggled()
}
