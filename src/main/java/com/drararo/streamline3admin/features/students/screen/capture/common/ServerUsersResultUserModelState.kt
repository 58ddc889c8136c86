/*
 * Holds one user summary as Parceler state, with defaults of 0 and empty strings and a filters
 * state, filled from a UserSummary when one is given.
 */
package com.drararo.streamline3admin.features.students.screen.capture.common

import com.drararo.streamline3admin.common.models.api.UserSummary
import org.parceler.Parcel

@Parcel
data class ServerUsersResultUserModelState(
  var id: Int = 0,
  var username: String = "",
  var firstName: String = "",
  var lastName: String = "",
  var filters: ServerUserFiltersModelState = ServerUserFiltersModelState(),
)
{
  /**
   * A null userSummary gives id 0, empty names and username, and a filters state built from null.
   */
  constructor(userSummary: UserSummary?) :
    this()
  {
    id =
      userSummary?.id
        ?: 0

    username =
      userSummary?.username
        ?: ""

    firstName =
      userSummary?.firstName
        ?: ""

    lastName =
      userSummary?.lastName
        ?: ""

    // The filters state is always rebuilt from the summary's filters, including when the summary
    // itself is null.
    filters =
      ServerUserFiltersModelState(
        userSummary?.filters
      )
  }
}
