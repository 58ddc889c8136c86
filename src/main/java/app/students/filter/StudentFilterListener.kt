/*
 * Lets the filter presenter hand the applied filters back to its view.
 */
package app.students.filter

import com.drararo.streamline3admin.features.students.common.ServerUserFilters

import dialogs.BaseView

interface StudentFilterListener : BaseView {
    fun applyFilters(serverUserFilters: ServerUserFilters)
}
