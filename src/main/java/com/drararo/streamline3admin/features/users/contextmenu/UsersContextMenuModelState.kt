/*
 * Holds the row a context menu was opened for, its list position and whether the list should
 * refresh, with defaults of an empty UserRowModel, -1 and false.
 */
package com.drararo.streamline3admin.features.users.contextmenu

import com.drararo.streamline3admin.features.users.common.UserRowModel
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel
class UsersContextMenuModelState {

    @JvmField var rowItem = UserRowModel()
    @JvmField var position = -1
    @JvmField var doRefresh = false

    constructor()

    @ParcelConstructor
    constructor(rowItem: UserRowModel, position: Int, doRefresh: Boolean) {
        this.rowItem = rowItem
        this.position = position
        this.doRefresh = doRefresh
    }
}
