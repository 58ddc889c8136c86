/*
 * Holds one page of students with its totals, page number, rows and the filters applied, with a
 * default for every field.
 */
package com.drararo.streamline3admin.features.students.common

import com.drararo.streamline3admin.common.models.api.UserPageResponse
import org.parceler.Parcel

/**
 * a wrapper of [UserPageResponse] with non-nullable members
 */
@Parcel
class StudentListModel(
    @JvmField var totalCount: Int = 0,
    @JvmField var totalRegisteredCount: Int = 0,
    @JvmField var page: Int = 1,
    @JvmField var count: Int = 0,
    var rowItems: MutableList<StudentRowModel> = mutableListOf(),
    @JvmField var filters: ServerUserFilters = ServerUserFilters()
) {
    /**
     * Null counts in the response become 0, page included, although the primary constructor
     * defaults page to 1. Each user is mapped to a StudentRowModel in the same order.
     */
    constructor(
        students: UserPageResponse,
        filters: ServerUserFilters
    ): this(
        totalCount = students.totalCount ?: 0,
        totalRegisteredCount = students.totalRegisteredCount ?: 0,
        page = students.page ?: 0,
        count = students.count ?: 0,
        rowItems = students.users.map { StudentRowModel(it) }.toMutableList(),
        filters = filters
    )
}
