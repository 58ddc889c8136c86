/*
 * Contract for a dismissable item that can reload its state from a Bundle.
 */
package app.useritems

import android.os.Bundle

import dialogs.Dismissable

interface ItemStateRestorer : Dismissable {
    fun restoreState(state: Bundle)
}
