/*
 * Dismissable dialog contract that restores bundled state and anchors error popups.
 */
package app.users.deactivate

import android.os.Bundle
import android.view.View
import dialogs.Dismissable

interface DeactivateUserDialogView : Dismissable {

  fun restoreState(bundle: Bundle)


  fun setErrorPopupWindowAnchor(anchor: View)

}
