/*
 * Students list screen state: the loaded page, the search text, and the search box and keyboard
 * flags. Every field has a default, which the no-argument construction in its parcel reader relies
 * on.
 */
package com.drararo.streamline3admin.features.students

import com.drararo.streamline3admin.features.students.common.StudentListModel
import org.parceler.Parcel

@Parcel
data class StudentsListModelState(
    var students: StudentListModel = StudentListModel(),
    var searchText: String = "",
    var searchBoxFocused: Boolean = false,
    var searchBoxOpened: Boolean = false,
    var keyboardVisible: Boolean = false
)
