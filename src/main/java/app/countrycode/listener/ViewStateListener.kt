package app.countrycode.listener

import android.os.Bundle
import dialogs.BaseView

/**
 * A view that can rebuild itself from a saved Bundle. The Bundle is null when nothing was saved.
 */
interface ViewStateListener : BaseView {
    fun restoreState(savedInstanceState: Bundle?)
}
