package app.countrycode.listener

import android.os.Bundle
import dialogs.BaseView

/**
 * A view handed a result Bundle through restoreState (the reactivate screen passes its confirmation on).
 */
interface ViewStateListener : BaseView {
    fun restoreState(bundle: Bundle)
}
