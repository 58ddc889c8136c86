package extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object EditTextUtils {
    /**
     * Puts the cursor in the field.
     */
    fun focus(editText: EditText) {
        editText.requestFocus()
    }

    /**
     * Puts the cursor in the field and opens the soft keyboard for it.
     */
    fun showKeyboard(editText: EditText) {
        focus(editText)
        val inputMethodManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
