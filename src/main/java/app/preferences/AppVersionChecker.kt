/*
 * Classifies each startup as a fresh install or a later run and keeps the stored version markers
 * current. A fresh install clears preferences and seeds the integrity value and every marker. A
 * later run saves a changed app version, calls the onUpgrade hook, migrates preferences to 3.0.0
 * and stamps the database marker, each only as needed. ensureEncryptionIntegrity runs last on both
 * paths.
 */
package app.preferences

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

open class AppVersionChecker {

    private val context: Context
    private val prefsContainer: AppPreferences

    constructor(ctx: Context, container: AppPreferences) {
        this.context = ctx
        this.prefsContainer = container
    }

    fun checkAndUpgrade() {
        if (isFreshInstall()) {
            initializeFreshInstall()
            markLegacyVersion()
        } else {
            if (hasAppUpdated())
                onUpgrade()
            // PreferencesMigrationV3 changes nothing unless the stored version is 2.0.0.
            if (isNotVersionThree()) {
                migrateToVersionThree()
            }
            if (isNotVersionOne())
                markVersionOne()
        }
        prefsContainer.ensureEncryptionIntegrity()
    }

    open fun onUpgrade() {
    }

    fun isFreshInstall(): Boolean {
        // A stored version code of -1 means fresh; a successful initializeFreshInstall replaces it
        // with the real code.
        return prefsContainer.getLastVersionCode() == -1
    }

    private fun hasAppUpdated(): Boolean {
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Either difference counts as an update, and the new values are saved first; a failed
            // package lookup reports no update.
            if (isVersionNameChanged(pInfo) || isVersionCodeChanged(pInfo)) {
                storeInstalledVersion(pInfo)
                return true
            }

        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }

    private fun isVersionCodeChanged(pInfo: PackageInfo): Boolean {
        return prefsContainer.getLastVersionCode() != pInfo.versionCode
    }

    private fun isVersionNameChanged(pInfo: PackageInfo): Boolean {
        // A null stored name always counts as changed.
        return prefsContainer.getLastVersionName() == null || prefsContainer.getLastVersionName() != pInfo.versionName
    }

    private fun isNotVersionOne(): Boolean {
        return "1.0.0" != prefsContainer.getLastDatabaseVersion()
    }

    private fun isNotVersionThree(): Boolean {
        return "3.0.0" != prefsContainer.getLastPreferencesVersion()
    }

    private fun storeInstalledVersion(info: PackageInfo) {
        prefsContainer.setLastVersionName(info.versionName)
        prefsContainer.setLastVersionCode(info.versionCode)
    }

    open fun initializeFreshInstall() {
        prefsContainer.clearPreferences()
        prefsContainer.setEncryptionIntegrityCheck("EncryptionIntegrityValue")

        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            storeInstalledVersion(pInfo)

        } catch (e: PackageManager.NameNotFoundException) {
        }
        // Seeding 3.0.0 here keeps a fresh install from running the migration later.
        prefsContainer.setLastPreferencesVersion("3.0.0")
    }

    open fun markLegacyVersion() {
        prefsContainer.setLastDatabaseVersion("1.0.0")
    }

    open fun markVersionOne() {
        prefsContainer.setLastDatabaseVersion("1.0.0")
    }

    open fun migrateToVersionThree() {
        PreferencesMigrationV3(prefsContainer).migrate()
    }
}
