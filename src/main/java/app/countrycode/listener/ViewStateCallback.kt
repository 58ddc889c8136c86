/*
 * A dismissable callback that can also restore its state from a Bundle.
 */
package app.countrycode.listener

import android.os.Bundle
import dialogs.Dismissable

interface ViewStateCallback : Dismissable {
    fun restoreState(bundle: Bundle)
}
