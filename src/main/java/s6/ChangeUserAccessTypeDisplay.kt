/*
 * Display contract for the access type dialog, adding nothing to BaseView.
 */
package s6

import dialogs.BaseView

interface ChangeUserAccessTypeDisplay : BaseView {
}
