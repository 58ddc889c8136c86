/*
 * Extends Dismissable with callbacks to open a details page and to show or hide a badge.
 */
package app.profile

import dialogs.Dismissable

interface ServerDevicesContract : Dismissable {
    fun showDetailsFragment(detailsPageType: Int)
    fun hideBadge()
    fun showBadge(text: String)
}
