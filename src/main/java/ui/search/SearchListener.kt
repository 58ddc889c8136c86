/*
 * Callbacks for search text edits, focus changes and search submission.
 */
package ui.search

interface SearchListener {
    fun onTextChanged()
    fun onFocusChanged(hasFocus: Boolean)
    fun onSearchSubmit()
}
