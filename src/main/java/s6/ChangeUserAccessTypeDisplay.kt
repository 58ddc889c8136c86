package s6

import e5.BaseView

/**
 * Marker contract: the dialog needs nothing beyond BaseView.
 */
interface ChangeUserAccessTypeDisplay : BaseView {
}
