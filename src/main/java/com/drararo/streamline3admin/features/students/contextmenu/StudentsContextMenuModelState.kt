/*
 * Carries the row a context menu acts on, its position (-1 by default) and a refresh flag.
 */
package com.drararo.streamline3admin.features.students.contextmenu

import com.drararo.streamline3admin.features.students.common.StudentRowModel

import org.parceler.Parcel

@Parcel
data class StudentsContextMenuModelState(

    var rowItem: StudentRowModel = StudentRowModel(),

    var position: Int = -1,

    var doRefresh: Boolean = false

)
