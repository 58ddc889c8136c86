package app.overlay

import android.view.View

import androidx.databinding.Bindable

import ui.presenter.BasePresenter

import com.drararo.streamline3admin.features.students.contextmenu.StudentsContextMenuModelState

/**
 * A student's row actions: the two internet reports (websites, searches) and close.
 */
class StudentsContextMenuViewModel(displayView: StudentsContextMenuFragment, model: StudentsContextMenuModelState) :
    BasePresenter<StudentsContextMenuFragment, StudentsContextMenuModelState>(displayView, model) {

    companion object {
        const val WEBSITES_REPORT = "internet_report_websites"
        const val SEARCHES_REPORT = "internet_report_searches"
    }

    override fun init() {
    }

    @Bindable
    fun getUserFullName(): String? = model.rowItem.userFullName

    @Bindable
    fun getUsername(): String? = model.rowItem.username

    fun onCloseClick(clickedView: View) {
        view.close()
    }

    fun onWebsitesClick(clickedView: View) {
        view.showReport(model.rowItem.id, WEBSITES_REPORT)
    }

    fun onSearchesClick(clickedView: View) {
        view.showReport(model.rowItem.id, SEARCHES_REPORT)
    }
}
