package app.preferences

/**
 * Data model of a list item in the multi-user list
 */
data class MultiUserListItem(
        val userId: Int = -1,
        val username: String = "",
        val userFullName: String? = "",
        val companyName: String? = ""
)
