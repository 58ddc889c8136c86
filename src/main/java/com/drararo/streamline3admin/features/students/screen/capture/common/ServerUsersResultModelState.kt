/*
 * Holds one page of user results as Parceler state: paging counters plus the users on that page,
 * built empty or from a UserPageResponse.
 */
package com.drararo.streamline3admin.features.students.screen.capture.common

import com.drararo.streamline3admin.common.models.api.UserPageResponse
import org.parceler.Parcel

@Parcel
data class ServerUsersResultModelState(
  var totalCount: Int = 0,
  var totalRegisteredCount: Int = 0,
  var page: Int = 1,
  var count: Int = 0,
  var users: MutableList<ServerUsersResultUserModelState> = mutableListOf(),
)
{
  /**
   * With a null response every counter takes its default, so page is 1 and the other counts are 0.
   */
  constructor(response: UserPageResponse?) :
    this()
  {
    totalCount =
      response?.totalCount
        ?: 0

    totalRegisteredCount =
      response?.totalRegisteredCount
        ?: 0

    page =
      response?.page
        ?: 1

    count =
      response?.count
        ?: 0

    // users is reset to a new list before copying, so a null response or null users leave it empty
    // rather than shared.
    users = mutableListOf()
    response?.users?.let {
      for(user in it)
      {
        users.add(
          ServerUsersResultUserModelState(user)
        )
      }
    }
  }
}
