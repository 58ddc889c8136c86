package app.session

/**
 * Keys for the user session storage.
 */
object SessionConfig {

    // Last Version Info
    val unsetValue = -1
    /**
     * Unlike the other members, unsetValue is the Int -1 rather than a storage key; every other
     * member is a String key.
     */
    val lastVersionName = "LastVersionName"
    val lastVersionCode = "LastVersionCode"

    // List of all saved user names
    val userNameList = "UserNameList"

    // Saved user's backend token
    val backendToken = "BackendToken"

    val accessPermissions = "AccessPermissions"

    val isTablet = "IsTablet"

    // Current user values
    val userId = "UserId"
    /**
     * Name, display name and full name are separate keys, each saved on its own.
     */
    val userName = "UserName"
    val userNameDisplay = "UserNameDisplay"
    val userFullName = "UserFullName"
    val userEmail = "UserEmail"
    val companyName = "CompanyName"

    // Jira username
    val jiraUsername = "JiraUsername"

    // Jira password
    val jiraPassword = "JiraPassword"
}
