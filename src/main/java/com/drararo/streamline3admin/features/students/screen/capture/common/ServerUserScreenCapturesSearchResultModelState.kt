/*
 * Holds the screen capture search results as Parceler-annotated state, either empty or built from
 * a SearchResultsResponse by wrapping each result in an item state.
 */
package com.drararo.streamline3admin.features.students.screen.capture.common

import com.drararo.streamline3admin.common.models.api.SearchResultsResponse
import org.parceler.Parcel

@Parcel
data class ServerUserScreenCapturesSearchResultModelState(
  var results: MutableList<ServerUserScreenCapturesSearchResultItemModelState> = mutableListOf(),
)
{
  constructor(response: SearchResultsResponse?) :
    this()
  {
    // A null response keeps the default empty list, and a response whose results are null also
    // ends with an empty list.
    response?.let {
      results = mutableListOf()
      it.results?.let {
        for(result in it)
        {
          results.add(
            ServerUserScreenCapturesSearchResultItemModelState(result)
          )
        }
      }
    }
  }
}
