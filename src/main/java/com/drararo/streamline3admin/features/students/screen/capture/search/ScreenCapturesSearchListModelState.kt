/*
 * Holds the state of a search list: the home model, result rows, search text and three UI flags.
 * Every field has a default, so a no-argument form exists for the paired Parcelable reader. Rows
 * come from a SearchResultsResponse, either at construction or later through loadRowItems.
 */
package com.drararo.streamline3admin.features.students.screen.capture.search

import com.drararo.streamline3admin.common.models.api.SearchResultsResponse
import com.drararo.streamline3admin.features.students.screen.capture.ScreenCapturesHomeModelState
import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
data class ScreenCapturesSearchListModelState(
    var screenCapturesHomeModel: ScreenCapturesHomeModelState = ScreenCapturesHomeModelState(),
    var rowItems: MutableList<ScreenCapturesSearchRowModelState> = ArrayList(),
    var searchText: String = "",
    var searchBoxFocused: Boolean = false,
    var searchBoxOpened: Boolean = false,
    var keyboardVisible: Boolean = false
) {

    /**
     * This starts from the defaults and maps each result into a row. A null response or a null
     * results list leaves rowItems empty.
     */
    constructor(results: SearchResultsResponse?) : this() {
        rowItems = ArrayList()
        results?.results?.forEach {
            rowItems.add(
                ScreenCapturesSearchRowModelState(
                    it
                )
            )
        }
    }

    fun loadRowItems(results: SearchResultsResponse?) {
        // The list is replaced rather than appended to, so rows from an earlier load are dropped,
        // and null input leaves it empty.
        rowItems = ArrayList()
        results?.results?.forEach {
            rowItems.add(
                ScreenCapturesSearchRowModelState(
                    it
                )
            )
        }
    }
}
