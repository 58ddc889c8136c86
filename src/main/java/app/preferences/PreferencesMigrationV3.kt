/*
 * Only when 2.0.0 is stored, moves the user names into the user-key set and the current user name
 * into the current-user key, empties the names and stamps 3.0.0.
 */
package app.preferences

class PreferencesMigrationV3(container: AppPreferences) : PreferencesBase(container) {

    private val oldVersion = "2.0.0"
    private val newVersion = "3.0.0"

    fun migrate() {
        when (container.getLastPreferencesVersion()) {
            oldVersion -> {
                container.setUserKeys(container.getUserNames().toHashSet())
                container.setCurrentUserKey(container.getCurrentUserName())
                container.setUserNames(HashSet())
                container.setLastPreferencesVersion(newVersion)
            }
        }
    }
}
