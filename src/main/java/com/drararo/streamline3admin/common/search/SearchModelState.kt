package com.drararo.streamline3admin.common.search

/**
 * The saved state of a screen with a search box: the text, whether the box is open and focused,
 * and whether the soft keyboard is up. Subclasses write these fields into their parcels.
 */
open class SearchModelState {
    @JvmField var searchText: String = ""

    @JvmField var searchBoxFocused: Boolean = false

    @JvmField var searchBoxOpened: Boolean = false

    @JvmField var keyboardVisible: Boolean = false
}
