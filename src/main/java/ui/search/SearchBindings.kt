/*
 * Connects an EditText search box to a SearchListener from a Fragment. Focus changes, text edits
 * and the keyboard's search action are passed on to the listener. Each focus change also restyles
 * the surrounding container with a shadow background. Losing focus hides the soft keyboard before
 * anything else runs. initSearchText installs the three listeners, and setSearchBoxBackground does
 * the restyling that the focus listener calls.
 */
package ui.search

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.drararo.streamline3admin.common.views.ShadowDrawables
import com.drararo.streamline3admin.edu.R

/**
 * Asks the input method manager to hide the soft keyboard of the window the view belongs to; a
 * flags value of 0 adds no extra conditions.
 */
fun Context.hideKeyboard(
    view: View
) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.initSearchText(
    editText: EditText,
    viewModel: SearchListener,
    container: ConstraintLayout
) {
    editText.setOnFocusChangeListener { v, hasFocus ->
        if (!hasFocus) requireContext().hideKeyboard(v)
        viewModel.onFocusChanged(hasFocus)
        setSearchBoxBackground(container, hasFocus)
    }
    editText.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Every text change reaches the listener, including text set in code, but the new text
        // itself is not passed along.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.onTextChanged()
        }
    })

    editText.setOnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            // Only the search action is consumed by returning true; any other action returns
            // false, so the editor's default handling still runs.
            EditorInfo.IME_ACTION_SEARCH -> {
                viewModel.onSearchSubmit()
                return@setOnEditorActionListener true
            }
            else -> false
        }
    }

}

fun Fragment.setSearchBoxBackground(
    view: View, hasFocus: Boolean
) {
    // Both branches build the same shadow drawable and differ only in the fill colour resource,
    // one for focused and one for unfocused.
    view.background = if (hasFocus) {
        ShadowDrawables.createShadowDrawable(
            view,
            R.color.screen_bg_color,
            R.dimen.card_corner_radius,
            R.color.settings_notifications_search_view_background_focused,
            R.dimen.card_elevation,
            Gravity.CENTER,
            ShadowDrawables.ShadowSide.RIGHT
        )
    } else {
        ShadowDrawables.createShadowDrawable(
            view,
            R.color.screen_bg_color,
            R.dimen.card_corner_radius,
            R.color.settings_notifications_search_view_background_unfocused,
            R.dimen.card_elevation,
            Gravity.CENTER,
            ShadowDrawables.ShadowSide.RIGHT
        )
    }

}
