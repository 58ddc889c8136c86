/*
 * Holds one page of a user list: the totals, the page number, the row models and the filters that
 * produced it. A UserListResponse is turned into rows here, while the filters are passed in by the
 * caller.
 */
package com.drararo.streamline3admin.features.users.common

import com.drararo.streamline3admin.common.models.api.UserDetail
import com.drararo.streamline3admin.common.models.api.UserListResponse

import org.parceler.Parcel

@Parcel
class UserListModel constructor(
    @JvmField var totalCount: Int,
    @JvmField var totalRegisteredCount: Int,
    @JvmField var totalAdministratorCount: Int,
    @JvmField var totalFailedEmailDeliveryCount: Int,
    @JvmField var page: Int,
    @JvmField var count: Int,
    var rowItems: MutableList<UserRowModel>,
    @JvmField var filters: UserFiltersModel
) {
    /**
     * Defaults to page 1, with no rows and all-false filters.
     */
    constructor() : this(
        0,
        0,
        0,
        0,
        1,
        0,
        mutableListOf(),
        UserFiltersModel()
    )

    /**
     * Each missing counter or page number in the response becomes 0. The given filters object is
     * stored by reference.
     */
    constructor(users: UserListResponse, filters: UserFiltersModel) : this() {
        this.totalCount = users.totalCount ?: 0
        this.totalRegisteredCount = users.totalRegisteredCount ?: 0
        this.totalAdministratorCount = users.totalAdministratorCount ?: 0
        this.totalFailedEmailDeliveryCount = users.totalFailedEmailDeliveryCount ?: 0
        this.page = users.page ?: 0
        this.count = users.count ?: 0
        this.rowItems = mutableListOf()
        users.users.forEach { user: UserDetail ->
            run {
                // Null email fields are replaced with empty strings on the response's own
                // UserDetail objects before each one is wrapped in a UserRowModel.
                user.emailAddress = user.emailAddress ?: ""
                user.secondaryEmailAddress = user.secondaryEmailAddress ?: ""
                this.rowItems.add(UserRowModel(user))
            }
        }
        this.filters = filters
    }

}
