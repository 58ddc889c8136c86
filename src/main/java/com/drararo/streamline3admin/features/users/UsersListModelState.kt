/*
 * Holds the users screen state that the presenter reads, and it can be parcelled through
 * Parceler's @Parcel. The search and keyboard flags live in SearchModelState and are exposed here
 * as read-only properties.
 */
package com.drararo.streamline3admin.features.users

import com.drararo.streamline3admin.common.search.SearchModelState
import com.drararo.streamline3admin.features.users.common.UserListModel
import org.parceler.Parcel

@Parcel
class UsersListModelState : SearchModelState {

    @JvmField
    var users: UserListModel

    val isKeyboardVisible: Boolean
        get() = keyboardVisible

    val isSearchBoxFocused: Boolean
        get() = searchBoxFocused

    val isSearchBoxOpened: Boolean
        get() = searchBoxOpened

    constructor() {

        users = UserListModel()
    }

    /**
     * Copies every value into the inherited search and keyboard fields.
     */
    constructor(users: UserListModel, searchText: String,
                searchBoxFocused: Boolean, searchBoxOpened: Boolean, isKeyboardVisible: Boolean) {

        this.users = users
        this.searchText = searchText
        this.searchBoxFocused = searchBoxFocused
        this.searchBoxOpened = searchBoxOpened
        this.keyboardVisible = isKeyboardVisible
    }
}
