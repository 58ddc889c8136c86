/*
 * Contract for a BaseView list screen that can reload state from a Bundle.
 */
package app.useritems

import android.os.Bundle

import dialogs.BaseView

interface ListStateRestorer : BaseView {
    fun restoreState(state: Bundle)
}
