/*
 * Contract the screen-captures screen implements, so presentation code can push home pages,
 * selection updates, search states and back handling to it. Extending Dismissable, it can also be
 * dismissed.
 */
package app.checkable

import com.drararo.streamline3admin.features.students.screen.capture.ScreenCapturesHomeModelState
import com.drararo.streamline3admin.features.students.screen.capture.common.ServerUserScreenCapturesResultModelState
import com.drararo.streamline3admin.features.students.screen.capture.search.ScreenCapturesSearchRowModelState
import dialogs.Dismissable

/**
 * Binds data to the screen captures for a student.
 */
interface ScreenCapturesView : Dismissable {

    fun showHomeCaptures(
        pageIndex: Int,
        captureCount: Int,
        skipList: List<Int>,
        screenCapturesHomeState: ScreenCapturesHomeModelState)

    fun showSelectionTitle(title: String, selectedList: List<Int>)

    fun showHome(modelState: ScreenCapturesHomeModelState)

    fun showSelectedIds(selectedList: List<Int>)

    fun showSearchRow(modelState: ScreenCapturesSearchRowModelState)

    fun showSearchResult(modelState: ServerUserScreenCapturesResultModelState)

    fun onBackPressed()
}
