/*
 * Deactivate-user screen contract that restores bundled state and closes itself.
 */
package app.users.deactivate

import android.os.Bundle
import dialogs.BaseView

interface DeactivateUserFragmentView : BaseView {

  fun restoreState(bundle: Bundle)


  fun closeScreen()

}
