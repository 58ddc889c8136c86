/*
 * Declares what a students list screen must be able to display: row details, actions, links and
 * messages, the filter dialog and its applied state, the list, progress and a badge, plus
 * dismissal inherited from Dismissable.
 */
package app.students.list

import com.drararo.streamline3admin.features.students.common.ServerUserFilters
import com.drararo.streamline3admin.features.students.common.StudentRowModel
import dialogs.Dismissable

interface StudentsListView : Dismissable {
    fun showRowDetails(student: StudentRowModel)

    fun showRowActions(student: StudentRowModel, linkIndex: Int)

    fun showLinkDialog(name: String, type: String, link: String)

    fun showRowMessage(id: Int, message: String)

    fun showFilterDialog(filters: ServerUserFilters)

    fun showFiltersApplied(filters: ServerUserFilters)

    fun dismissProgress()

    fun showStudentsList(onlyNew: Boolean)

    fun showBadge(badgeValue: String)

    fun hideBadge()

}
