/*
 * Keeps the app's settings and per-user account data in the default SharedPreferences, with every
 * read and write also going through the shared in-memory maps of CacheMaps (stringCache, intCache,
 * boolCache). Plain values use putString, putInt and putBoolean and the matching read helpers.
 * Sensitive strings are encrypted by the EncryptionEngine on write and decrypted by
 * getEncryptedString on read, so the caches hold plain text. Per-user values sit under keys that
 * qualifyKey builds from the current user key, so setCurrentUserKey must run before the
 * user-scoped setters it should cover. The account helpers keep the user key list and those
 * per-user entries in step when a user is added, moved from a name key to an id key, or removed.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.models.api.AccessPermissions
import com.drararo.streamline3admin.common.models.api.AccountResponse
import app.constants.ConstantsHolder
import app.constants.DefaultConstants
import app.deeplink.PendingDeeplinkData
import app.passcode.EncryptionEngine
import app.passcode.EncryptionEngineImpl
import app.preferences.CacheMaps as SharedPreferencesCache
import timber.log.Timber
import java.util.Locale

/**
 * Open class whose init calls the open initialize(). A subclass override of initialize therefore
 * runs before that subclass's own property initializers.
 */
open class AppPreferences {

    /**
     * Assigned only in initialize(). An override of initialize that skips any of these three
     * lateinit fields makes the first use of that field throw.
     */
    protected lateinit var sharedPreferences: SharedPreferences
    lateinit var publishedFeatures: ConstantsHolder
    /**
     * Used by putEncryptedString, putUserEncryptedString and putEncryptedValue to encrypt, and by
     * getEncryptedString to decrypt.
     */
    protected lateinit var encryptionEngine: EncryptionEngine

    init {
        initialize()
    }

    open fun initialize() {
        val app = Streamline3AdminApplication.getInstance()
        // This is the application-wide default preferences file, so every key here shares one
        // namespace with anything else that opens the default preferences of the same context.
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(app.applicationContext)
        this.publishedFeatures = DefaultConstants()
        this.encryptionEngine = EncryptionEngineImpl()
    }

    /**
     * True only when toIntOrNull parses the whole text: "42" and "-5" pass, while "4.2", " 42" and
     * "99999999999" (outside Int range) fail. userAccounts uses it to tell user id keys from user
     * name keys.
     */
    fun isNumeric(text: String): Boolean {
        if (text.toIntOrNull() != null) {
            return true
        }
        return false
    }

    /**
     * Each argument counts as blank when it is null, empty or whitespace only. For example, (null,
     * "  ") gives true and ("", "Acme") gives false.
     */
    fun areBothBlank(text1: String?, text2: String?): Boolean {
        if ((text1 == null || text1.isBlank()) && (text2 == null || text2.isBlank())) {
            return true
        }
        return false
    }

    // The following preference is the last version that we successfully updated the preferences code for
    open fun getLastPreferencesVersion(): String? {
        // Read through getCachedString, so the value is stored as plain text, not encrypted. It is
        // "" until a version has been stored.
        val key = "LastPreferencesVersion"
        val defaultValue = ""

        // Cached if possible
        val value = getCachedString(key, defaultValue)

        return value
    }

    open fun setLastPreferencesVersion(value: String?) {
        var value = value
        val key = "LastPreferencesVersion"

        // Null is turned into "" before putString, because passing null to SharedPreferences
        // putString removes the key instead of storing a value.
        if (value == null) {
            value = ""
        }

        putString(key, value)
    }

    // This manages the tracking of changes to the database
    open fun getLastDatabaseVersion(): String? {
        // Stored with the same plain, cached scheme as LastPreferencesVersion, and with the same
        // mapping of null to "" in its setter.
        val key = "LastDatabaseVersion"
        val defaultValue = ""

        // Cached if possible
        val value = getCachedString(key, defaultValue)

        return value
    }

    open fun setLastDatabaseVersion(value: String?) {
        var value = value
        val key = "LastDatabaseVersion"

        if (value == null) {
            value = ""
        }

        putString(key, value)
    }

    // This manages the tracking of changes to EDU Onboarding
    open fun getLastEduOnboardingVersion(): String? {
        // Plain, cached root-level key; it is not scoped to the current user.
        val key = "LastEduOnboardingVersion"
        val defaultValue = ""

        // Cached if possible
        val value = getCachedString(key, defaultValue)

        return value
    }

    open fun setLastEduOnboardingVersion(value: String?) {
        var value = value
        val key = "LastEduOnboardingVersion"

        if (value == null) {
            value = ""
        }

        putString(key, value)
    }

    // Cleared by the splash on every launch
    open var isSplashShown: Boolean
        get() = getCachedBoolean("SplashShown", false)
        set(value) = putBoolean("SplashShown", value)

    /////////////////////////////
    // Preferences Internal Changes Tracking
    //
    // These store the last version name and code of the app
    open fun getLastVersionName(): String? {
        val key = "LastVersionName"
        val defaultValue = ""

        // Cached if possible
        val value = getCachedString(key, defaultValue)

        return value
    }

    open fun setLastVersionName(value: String?) {
        var value = value
        val key = "LastVersionName"

        if (value == null) {
            value = ""
        }

        putString(key, value)
    }

    open fun getLastVersionCode(): Int {
        val key = "LastVersionCode"
        // Returns -1 when no version code has been stored yet.
        return getCachedInt(key, -1)
    }

    open fun setLastVersionCode(value: Int) {
        val key = "LastVersionCode"
        putInt(key, value)
    }

    /////////////////////////////
    // Encryption Integrity

    // The following method checks and rolls back preferences if needed
    fun ensureEncryptionIntegrity() {
        // Any stored marker other than the exact expected text wipes every preference and all
        // three caches. clearPreferences must run before setEncryptionIntegrityCheck: in the other
        // order the wipe would erase the freshly written marker, and the check would fail again on
        // the next call.
        if (!isEncryptionIntegrityValid()) {
            clearPreferences()
            setEncryptionIntegrityCheck("EncryptionIntegrityValue")
        }
    }

    /**
     * Read through getStringOrDefault, so the stored text is decrypted. This pairs with
     * setEncryptionIntegrityCheck, which stores the marker encrypted through putEncryptedString.
     */
    open fun getEncryptionIntegrityCheck(): String? {
        val key = "EncryptionIntegrityCheck"
        val defaultValue = ""

        // Cached if possible
        val value = getStringOrDefault(key, defaultValue)

        return value
    }

    open fun setEncryptionIntegrityCheck(value: String?) {
        val key = "EncryptionIntegrityCheck"

        putEncryptedString(key, value)
    }

    // Returns true if the stored integrity value is intact
    fun isEncryptionIntegrityValid(): Boolean {
        // Exact, case-sensitive comparison with the same literal that ensureEncryptionIntegrity
        // writes. The two literals must stay identical.
        return getEncryptionIntegrityCheck() == "EncryptionIntegrityValue"
    }

    ////////////////////////
    // Encrypted preferences are persisted with
    // putEncryptedString
    // putUserEncryptedString
    // putEncryptedValue
    //
    // Every value read is cached in SharedPreferencesCache
    ////////////////////////

    //////////////////////////////
    // Accounts / Multiple Users
    // Values belonging to a user are stored under keys prefixed with the user key
    // CurrentUserKey is maintained at the root level
    open fun getCurrentUserKey(): String? {
        // Root-level encrypted key. Every user-scoped read and write starts by calling this, so it
        // decides which "<userKey>_" prefix is used.
        return getStringOrDefault("CurrentUserKey", "")
    }

    open fun setCurrentUserKey(value: String?) {
        var value = value

        if (value != null) {
            // Trim off spaces
            value = value.trim()
        }

        // We store both the value
        // and add it to our Account pool's list
        putEncryptedValue("CurrentUserKey", value, true)
        // addUserKey writes the list only when the key is new, so repeated calls with the same
        // user are harmless.
        addUserKey(value)
    }

    /**
     * Makes the signed-in user current (their key first, so the per-user values below and the
     * token stored next land under it) and keeps their name, id and company. As updateUserId, the
     * key is the user id when there is one, so what is stored from now on is not moved (and partly
     * left behind) when the dashboard later files the user under the id.
     */
    open fun setCurrentUser(username: String, userId: Int, companyName: String) {
        // A user id other than -1 becomes the key: userId 42 gives "42". With userId -1 the raw
        // username is used, for example "jdoe". That username is not trimmed or lowercased here,
        // unlike the copy setUserNameKey stores.
        setCurrentUserKey(if (userId != -1) userId.toString() else username)
        // setUserNameKey stores the normalized name at the root "UserName" key, while setUserName
        // stores the caller's spelling under "<userKey>_UserName".
        setUserNameKey(username)
        setUserName(username)
        setUserIdValue(userId)
        // Company is kept twice: at the root "CompanyName" key and under the current user as
        // "<userKey>_UserCompanyName".
        setCompanyName(companyName)
        setUserCompanyName(companyName)
    }

    open fun getCurrentUserName(): String? {
        // Reads the root "UserName" key that setUserNameKey writes, not the per-user copy written
        // by setUserName.
        val key = "UserName"

        // Cached if possible
        val value = getStringOrDefault(key, "")

        return value
    }

    open fun setUserName(value: String?) {
        val key = "UserName"
        putUserEncryptedString(key, value)
    }

    /**
     * Root key written by setFullName. The per-user copy from setUserFullName is read with
     * getUserFullNameFor instead.
     */
    open fun getCurrentFullName(): String? {
        val key = "UserFullName"

        // Cached if possible
        val value = getStringOrDefault(key, "")

        return value
    }

    open fun setFullName(value: String?) {
        val key = "UserFullName"
        putEncryptedString(key, value)
    }

    open fun setUserFullName(value: String?) {
        val key = "UserFullName"
        putUserEncryptedString(key, value)
    }

    /**
     * Builds the same key as getUserFullNameFor. userAccounts calls this one for name keys and the
     * other for numeric id keys.
     */
    fun getFullNameFor(username: String): String? {
        val key = qualifyKey(username, "UserFullName")

        // Cached if possible
        val value = getStringOrDefault(key, "")

        return value
    }

    fun getUserFullNameFor(specifiedUserKey: String): String? {
        val key = qualifyKey(specifiedUserKey, "UserFullName")

        // Cached if possible
        val value = getStringOrDefault(key, "")

        return value
    }

    open fun getCurrentCompanyName(): String? {
        val key = "CompanyName"

        // Cached if possible
        val value = getStringOrDefault(key, "")

        return value
    }

    /**
     * Root-level and encrypted. getCurrentCompanyName reads this key, not the per-user
     * "UserCompanyName".
     */
    open fun setCompanyName(value: String?) {
        val key = "CompanyName"
        putEncryptedString(key, value)
    }

    open fun setUserCompanyName(value: String?) {
        val key = "UserCompanyName"
        putUserEncryptedString(key, value)
    }

    /**
     * Reads only "<userKey>_UserCompanyName", with no fallback to "CompanyName". userAccounts uses
     * it for id keys.
     */
    fun getUserCompanyNameFor(specifiedUserKey: String): String? {
        val key = qualifyKey(specifiedUserKey, "UserCompanyName")

        // Cached if possible
        val value = getStringOrDefault(key, "")

        return value
    }

    fun getCompanyNameFor(username: String): String? {
        val key = qualifyKey(username, "UserCompanyName")

        // Cached if possible
        val value = getStringOrDefault(key, "")

        // Values stored before "UserCompanyName" are still read from "CompanyName".
        return if (value.isNullOrEmpty()) getStringOrDefault(qualifyKey(username, "CompanyName"), "") else value
    }

    open fun getCurrentBackendToken(): String? {
        val key = "BackendToken"
        // A null default is passed instead of "". hasBackendToken and canUsePasscodeLogin decide
        // on the token by comparing this result with null.
        val nullText: String? = null

        // Cached if possible
        val value = getCurrentUserString(key, nullText)

        return value
    }

    fun hasBackendToken(): Boolean {
        var hasValue = false

        val value = getCurrentBackendToken()

        // Only a null counts as missing; a stored "" token still makes this true.
        if (value != null) {
            hasValue = true
        }

        return hasValue
    }

    open fun setBackendToken(value: String?) {
        val key = "BackendToken"
        // Stored under the current user key at the moment of the call. If setCurrentUserKey has
        // not run first, the token lands under the previous user.
        putUserEncryptedString(key, value)
    }

    fun getBackendTokenFor(username: String): String? {
        // Reads the token of a named user key without changing the current user.
        // replaceCurrentUser uses it to copy the token before removeUser deletes it.
        val key = qualifyKey(username, "BackendToken")
        val nullText: String? = null

        // Cached if possible
        val value = getStringOrDefault(key, nullText)

        return value
    }

    //////////////////////
    // Smart Phone Pass Code
    // This stores the device local passcode
    open fun getCurrentSmartPhonePasscode(): String? {
        val key = "SmartPhonePasscode"
        val nullText: String? = null

        // Cached if possible
        val value = getCurrentUserString(key, nullText)

        return value
    }

    open fun setSmartPhonePasscode(value: String?) {
        val key = "SmartPhonePasscode"
        putUserEncryptedString(key, value)
    }

    fun getSmartPhonePasscodeFor(username: String): String? {
        // Reads another user's passcode entry directly, for the copy step in replaceCurrentUser.
        val key = qualifyKey(username, "SmartPhonePasscode")
        val nullText: String? = null

        // Cached if possible
        val value = getStringOrDefault(key, nullText)

        return value
    }

    ////////////////
    // Passcode use enabled/disabled tracking
    open val isPasscodeEnabled: Boolean
        get() {
            val key = "UsePasscode"

            // Cached if possible
            val value = getUserBoolean(key, false)

            return value
        }


    open fun setUsePasscode(value: Boolean) {
        val key = "UsePasscode"
        putUserBoolean(key, value)
    }

    ///////////////////
    // Fingerprint Login
    open val isFingerprintAuthenticationAvailable: Boolean
        get() {
            val key = "FingerprintAuthenticationAvailable"

            // Cached if possible
            val value = getCachedBoolean(key, false)

            return value
        }


    open fun setFingerprintAuthenticationAvailable(value: Boolean) {
        val key = "FingerprintAuthenticationAvailable"
        putBoolean(key, value)
    }

    open fun isFingerprintSignInAlreadyShown(): Boolean {
        // Root-level plain boolean, so once set it applies to every account on the device.
        val key = "FingerprintSignInAlreadyShown"

        // Cached if possible
        val value = getCachedBoolean(key, false)

        return value
    }

    open fun setFingerprintSignInAlreadyShown(value: Boolean) {
        val key = "FingerprintSignInAlreadyShown"
        putBoolean(key, value)
    }

    open fun setUseFingerprint(value: Boolean) {
        val key = "UseFingerprint"
        putUserBoolean(key, value)
    }

    open val isFingerprintEnabled: Boolean
        get() {
            val key = "UseFingerprint"

            // Qualified with the current user key. Switching users changes the answer without any
            // write.
            return getUserBoolean(key, false)
        }

    fun isFingerprintEnabledFor(username: String): Boolean {
        // Reads the named user's flag straight from boolCache or the preferences, bypassing the
        // current user key.
        val key = qualifyKey(username, "UseFingerprint")

        // Cached if possible
        val value = getCachedBoolean(key, false)

        return value
    }

    fun canUseFingerprintLogin(): Boolean {
        var canUse = false

        val hasCapability = isFingerprintAuthenticationAvailable
        val userSpecifiedFingerprintEnabled = isFingerprintEnabled
        val hasTokenAvailable = hasBackendToken()

        // All three conditions must hold. For example, a device with fingerprint capability and
        // the user setting on, but with no token for the current user, gives false.
        if (hasCapability) {
            if (hasTokenAvailable) {
                if (userSpecifiedFingerprintEnabled) {
                    canUse = true
                }
            }
        }

        return canUse
    }

    // Every check is evaluated, so all values are read into the caches
    fun canUsePasscodeLogin(): Boolean {
        val firstTimePasscodeComplete = isFirstTimePasscodeCompleteCurrent
        val userSpecifiedPasscodeEnabled = isPasscodeEnabled
        val hasPasscode = getCurrentSmartPhonePasscode() != null
        val hasTokenAvailable = getCurrentBackendToken() != null

        // For example, a stored passcode and token with IsFirstTimePasscodeComplete still false
        // gives false. The flag set by setFirstTimePasscodeComplete is required as well.
        return firstTimePasscodeComplete && userSpecifiedPasscodeEnabled && hasPasscode && hasTokenAvailable
    }

    //////////////////
    // Passcode Setup Tracking
    open fun setFirstTimePasscodeComplete(value: Boolean) {
        //  This tracks when they've been set up or unset/removed
        val key = "IsFirstTimePasscodeComplete"
        // Written under the current user key, so setCurrentUserKey must already name the intended
        // user.
        putUserBoolean(key, value)
    }

    open fun setFirstTimePasscodeDeferred(value: Boolean) {
        //  This tracks when they've been set up or unset/removed
        val key = "IsFirstTimePasscodeDeferred"
        putUserBoolean(key, value)
    }

    open val isFirstTimePasscodeCompleteCurrent: Boolean
        get() {
            // Same key that setFirstTimePasscodeComplete writes, read for the current user.
            // canUsePasscodeLogin depends on it.
            val key = "IsFirstTimePasscodeComplete"

            // Cached if possible
            val value = getUserBoolean(key, false)

            return value
        }

    fun isFirstTimePasscodeCompleteFor(username: String): Boolean {
        // Reads the flag of a named user key, so replaceCurrentUser can carry it over to the id
        // key.
        val key = qualifyKey(username, "IsFirstTimePasscodeComplete")

        // Cached if possible
        val value = getCachedBoolean(key, false)

        return value
    }

    open val isFirstTimePasscodeDeferredCurrent: Boolean
        get() {
            val key = "IsFirstTimePasscodeDeferred"

            // Cached if possible
            val value = getUserBoolean(key, false)

            return value
        }

    fun isFirstTimePasscodeDeferredFor(username: String): Boolean {
        val key = qualifyKey(username, "IsFirstTimePasscodeDeferred")

        // Cached if possible
        val value = getCachedBoolean(key, false)

        return value
    }

    ///////////////////
    // Registration Info
    // This handles email and basic profile

    open fun getRegistrationInfo(): AccountResponse {
        // The empty AccountResponse is what callers get when nothing usable is stored. Any
        // exception while reading or parsing leaves it in place.
        var result = AccountResponse()

        try {
            val key = "RegistrationInfo"
            val defaultValue = ""
            val value = getCachedString(key, defaultValue)

            // The JSON string is cached as plain text by getCachedString, but Gson parses it again
            // into a new object on every call.
            result = Gson().fromJson(value, AccountResponse::class.java)
        } catch (ignored: Exception) {
            ignored.message
        }

        return result
    }

    open fun setRegistrationInfo(value: AccountResponse?) {
        val key = "RegistrationInfo"
        // Stored as plain JSON, not encrypted. Gson writes a null argument as the JSON text null.
        val jsonSerialized = Gson().toJson(value)
        putString(key, jsonSerialized)
    }

    open fun setUserEmail(value: String?) {
        val key = "UserEmail"

        // Encrypted
        putEncryptedString(key, value)
    }

    open fun isRegistrationInfoChanged(): Boolean {
        val key = "RegistrationInfoChanged"

        // Cached for faster access
        val value = getCachedBoolean(key, false)

        return value
    }

    open fun setRegistrationInfoChanged(value: Boolean) {
        val key = "RegistrationInfoChanged"
        putBoolean(key, value)
    }

    /**
     * The dashboard has shown the latest summary, so a registration info change is no longer
     * waiting for it.
     */
    open fun markDashboardUpdated() {
        // Only this flag changes; RegistrationInfoPending and the stored RegistrationInfo are left
        // as they are.
        setRegistrationInfoChanged(false)
    }

    open fun isRegistrationInfoPending(): Boolean {
        val key = "RegistrationInfoPending"

        // Cached for faster access
        val value = getCachedBoolean(key, false)

        return value
    }

    open fun setRegistrationInfoPending(value: Boolean) {
        // Root-level plain flag, separate from RegistrationInfoChanged; each is set and cleared on
        // its own.
        val key = "RegistrationInfoPending"
        putBoolean(key, value)
    }

    //////////////////////////////////
    // Jira credentials

    open fun setJiraUsername(value: String?) {
        val key = "JiraUsername"

        // Root-level and encrypted, shared by all accounts, as is the password below.
        putEncryptedString(key, value)
    }


    open fun setJiraPassword(value: String?) {
        val key = "JiraPassword"

        putEncryptedString(key, value)
    }


    open fun setHasDynamicTiles(value: Boolean) {
        val key = "HasDynamicTiles"
        // Root-level plain boolean, written through boolCache.
        putBoolean(key, value)
    }

    open fun setUserKeys(value: Set<String>) {
        val userKeys = "UserKeyList"
        val editor = sharedPreferences.edit()
        // The user key list is a string set read and written directly in SharedPreferences. None
        // of the three caches hold it.
        editor.putStringSet(userKeys, value)
        editor.apply()
    }

    /**
     * Returns a new HashSet copy. SharedPreferences does not allow changes to the set returned by
     * getStringSet, and the copy lets addUserKey and removeUserKey edit it before passing it back
     * to setUserKeys.
     */
    open fun getUserKeys(): MutableSet<String> {
        val userKeys = "UserKeyList"
        val defaultValue: MutableSet<String> = HashSet()

        var keyData: MutableSet<String>? = sharedPreferences.getStringSet(userKeys, defaultValue)

        if (keyData == null) {
            keyData = HashSet()
        }

        return HashSet(keyData)
    }

    fun removeUserKey(keyToRemove: String?) {
        val currentKeys = getUserKeys()

        if (keyToRemove != null) {
            // A null key, or one not in the list, returns without writing anything.
            if (currentKeys.contains(keyToRemove)) {
                currentKeys.remove(keyToRemove)
                setUserKeys(currentKeys)
            }
        }
    }

    // The following method adds the specified user key to the list if not already added
    fun addUserKey(userKeyToAdd: String?) {
        // Read, add, then write back the whole set. Two calls that overlap could each write a set
        // without the other's key.
        val currentKeys = getUserKeys()

        if (userKeyToAdd != null) {
            if (!currentKeys.contains(userKeyToAdd)) {
                currentKeys.add(userKeyToAdd)
                setUserKeys(currentKeys)
            }
        }
    }

    open fun setUserNames(value: Set<String>) {
        val userNames = "UserNameList"
        val editor = sharedPreferences.edit()
        editor.putStringSet(userNames, value)
        editor.apply()
    }

    open fun getUserNames(): MutableSet<String> {
        val userNames = "UserNameList"
        val defaultValue: MutableSet<String> = HashSet()

        // Read straight from SharedPreferences on each call, with no cache involved.
        var nameData: MutableSet<String>? = sharedPreferences.getStringSet(userNames, defaultValue)

        if (nameData == null) {
            nameData = HashSet()
        }

        return nameData
    }

    // The following method removes the specified user
    fun removeUser(specifiedUserKey: String) {
        // Each per-user entry is removed with its own editor and apply(), then from the caches.
        var key = qualifyKey(specifiedUserKey, "UserName")

        // The same nine per-user names are listed again in the loop below. Adding a per-user key
        // here without adding it to that list would leave a stale cached value behind.
        val editor1 = sharedPreferences.edit()
        editor1.remove(key)
        editor1.apply()

        key = qualifyKey(specifiedUserKey, "UserFullName")

        val editor2 = sharedPreferences.edit()
        editor2.remove(key)
        editor2.apply()

        key = qualifyKey(specifiedUserKey, "UserCompanyName")

        val editor3 = sharedPreferences.edit()
        editor3.remove(key)
        editor3.apply()

        key = qualifyKey(specifiedUserKey, "CompanyName")

        val editor4 = sharedPreferences.edit()
        editor4.remove(key)
        editor4.apply()

        key = qualifyKey(specifiedUserKey, "BackendToken")

        val editor5 = sharedPreferences.edit()
        editor5.remove(key)
        editor5.apply()

        key = qualifyKey(specifiedUserKey, "SmartPhonePasscode")

        val editor6 = sharedPreferences.edit()
        editor6.remove(key)
        editor6.apply()

        key = qualifyKey(specifiedUserKey, "UseFingerprint")

        val editor7 = sharedPreferences.edit()
        editor7.remove(key)
        editor7.apply()

        key = qualifyKey(specifiedUserKey, "IsFirstTimePasscodeComplete")

        val editor8 = sharedPreferences.edit()
        editor8.remove(key)
        editor8.apply()

        key = qualifyKey(specifiedUserKey, "IsFirstTimePasscodeDeferred")

        val editor9 = sharedPreferences.edit()
        editor9.remove(key)
        editor9.apply()

        // Each name is dropped from both the string and the boolean cache, whatever its type;
        // removing an absent entry does nothing. Without this step the cached getters would keep
        // returning the deleted values, since they check the cache before the preferences.
        for (name in listOf("UserName", "UserFullName", "UserCompanyName", "CompanyName", "BackendToken", "SmartPhonePasscode", "UseFingerprint", "IsFirstTimePasscodeComplete", "IsFirstTimePasscodeDeferred")) {
            SharedPreferencesCache.stringCache.remove(qualifyKey(specifiedUserKey, name))
            SharedPreferencesCache.boolCache.remove(qualifyKey(specifiedUserKey, name))
        }

        // Lastly remove the key data
        removeUserKey(specifiedUserKey)
    }

    /**
     * Rebuilt on each access from UserKeyList, in HashSet order, which is not stable. For example,
     * key "42" with full name "Ann Lee" and company "" gives MultiUserListItem(42, <stored name>,
     * "Ann Lee", ""), while key "jdoe" gives MultiUserListItem(-1, "jdoe", …).
     */
    val userAccounts: List<MultiUserListItem>
        get() {
            val result: MutableList<MultiUserListItem> = ArrayList()

            val keys = getUserKeys()

            for (key in keys) {
                if (isNumeric(key)) {
                    // Numeric keys are user ids
                    val keyValue = key.toIntOrNull() ?: -1

                    var username = getUserNameFor(key)

                    if (username == null) {
                        username = ""
                    }

                    val fullname = getUserFullNameFor(key)
                    val companyName = getUserCompanyNameFor(key)

                    val blankFallback = areBothBlank(fullname, companyName)

                    // Accounts whose full name and company are both blank are left out of the
                    // list, even though their key stays in UserKeyList.
                    if (!blankFallback) {
                        val account = MultiUserListItem(keyValue, username, fullname, companyName)
                        result.add(account)
                    }
                } else {
                    // Other keys are the user names themselves
                    val fullname = getFullNameFor(key)
                    // Only name keys go through getCompanyNameFor, with its fallback to the older
                    // "CompanyName" entry. Id keys read "UserCompanyName" alone.
                    val companyName = getCompanyNameFor(key)

                    val blankFallback = areBothBlank(fullname, companyName)

                    if (!blankFallback) {
                        val account = MultiUserListItem(-1, key, fullname, companyName)
                        result.add(account)
                    }
                }
            }

            return result
        }

    // Moves the values stored under the user name key over to the user id key
    fun replaceCurrentUser(username: String, userId: Int, companyName: String) {
        // Data moves only when all of these hold: the name is not blank, the id is not -1, and the
        // name is itself a stored user key. Otherwise nothing changes, including the current user
        // key.
        if (!username.isBlank()) {
            if (userId != -1) {
                if (getUserKeys().contains(username)) {
                    var previousCompanyName = getCompanyNameFor(username)

                    if (previousCompanyName == null) {
                        previousCompanyName = ""
                    }

                    // For example, stored "Acme" with new "Acme" moves the data, and a blank
                    // stored company also moves it. Stored "Acme" with new "Beta" leaves
                    // everything under the name key.
                    if (companyName == previousCompanyName || previousCompanyName.isBlank()) {
                        // Every value is read before removeUser runs. removeUser deletes these
                        // entries and their cache copies, so reading afterwards would return only
                        // defaults.
                        val fullname = getFullNameFor(username)
                        val currentCompanyName = getCompanyNameFor(username)
                        val backendToken = getBackendTokenFor(username)
                        val smartphonePasscode = getSmartPhonePasscodeFor(username)
                        val hasUseFingerprint = isFingerprintEnabledFor(username)
                        val hasFirstTimePasscodeComplete = isFirstTimePasscodeCompleteFor(username)
                        val hasFirstTimePasscodeDeferred = isFirstTimePasscodeDeferredFor(username)
                        // UsePasscode is read here by its qualified key. Its copy is set again
                        // below under the id key.
                        val hasUsePasscode = getCachedBoolean(qualifyKey(username, "UsePasscode"), false)

                        // First we remove the old user
                        removeUser(username)

                        // Then set the current user key to the new id
                        setCurrentUserKey(userId.toString().trim())

                        // Then set the old values
                        setUserName(username)
                        setUserFullName(fullname)
                        // Writes the previous company, not the companyName argument; that argument
                        // only decides whether the move happens.
                        setUserCompanyName(currentCompanyName)
                        setBackendToken(backendToken)
                        setSmartPhonePasscode(smartphonePasscode)
                        setUseFingerprint(hasUseFingerprint)
                        setFirstTimePasscodeComplete(hasFirstTimePasscodeComplete)
                        setFirstTimePasscodeDeferred(hasFirstTimePasscodeDeferred)
                        setUsePasscode(hasUsePasscode)
                    }
                }
            }
        }
    }

    // The following method stores the user name and uses the user id as current user key when given
    fun updateUserId(username: String, userId: Int) {
        // Normalize the input text
        val newUsername = normalizeUsername(username)

        setUserNameKey(newUsername)

        // -1 means no id. For example, "  JDoe " with -1 makes "jdoe" current, and with 42 makes
        // "42" current and stores 42 as UserId.
        if (userId != -1) {
            setUserIdValue(userId)
            setCurrentUserKey(userId.toString().trim())
        } else {
            setCurrentUserKey(newUsername)
        }
    }

    /**
     * Lowercasing follows the device's default locale, so the same input can normalize differently
     * on devices with different locale rules.
     */
    fun normalizeUsername(username: String): String {
        // Trim and standardized lowercase usernames
        var newUsername = username.trim()
        newUsername = newUsername.lowercase(Locale.getDefault())

        return newUsername
    }

    /**
     * Writes the root "UserName" key, trimmed and lowercased the same way as normalizeUsername. A
     * null value removes it.
     */
    open fun setUserNameKey(value: String?) {
        var value = value
        val key = "UserName"

        if (value != null) {
            // Trim off spaces
            value = value.trim()
            // Set everything lowercase
            value = value.lowercase(Locale.getDefault())
        }

        putEncryptedValue(key, value, true)
    }

    // The following allows us to store all of the user's information under their user id
    fun saveUserId(username: String, userId: Int) {
        // Normalize the inputs
        val newUsername = normalizeUsername(username)

        // Update the user name storage
        setUserNameKey(newUsername)
        // Set the user id
        setUserIdValue(userId)
        setCurrentUserKey(userId.toString().trim())
    }

    // Stores the user, moves any data kept under the user name to the user id and makes it current
    fun saveUser(username: String, userId: Int, companyName: String) {
        // The normalized name goes to replaceCurrentUser, so a move happens only if UserKeyList
        // holds the name in that normalized form.
        val newUsername = normalizeUsername(username)

        setUserNameKey(newUsername)
        setUserIdValue(userId)
        replaceCurrentUser(newUsername, userId, companyName)
        // Makes the id current even when replaceCurrentUser moved nothing, since
        // replaceCurrentUser switches the key only during a move.
        setCurrentUserKey(userId.toString().trim())
    }

    // Stores the user, moves any data kept under the user name to the user id and makes it current
    fun updateUser(username: String, userId: Int, companyName: String) {
        // Same steps, in the same order, as saveUser.
        val newUsername = normalizeUsername(username)

        setUserNameKey(newUsername)
        setUserIdValue(userId)
        replaceCurrentUser(newUsername, userId, companyName)
        setCurrentUserKey(userId.toString().trim())
    }

    /**
     * Root-level plain int; it is -1 when no id has been stored.
     */
    open fun getUserId(): Int {
        val key = "UserId"

        // Cached if possible
        val value = getCachedInt(key, -1)

        return value
    }

    open fun setUserIdValue(value: Int) {
        val key = "UserId"
        putInt(key, value)
    }

    fun getUserNameFor(specifiedUserKey: String): String? {
        // Per-user, decrypted read for a named key. It returns "" when nothing is stored under it.
        val key = qualifyKey(specifiedUserKey, "UserName")

        // Cached if possible
        val value = getStringOrDefault(key, "")

        return value
    }

    open val pendingDeeplinkData: PendingDeeplinkData
        get() {
            // Same Gson pattern as getRegistrationInfo: any exception while reading or parsing
            // leaves the empty PendingDeeplinkData in place.
            var result = PendingDeeplinkData()

            try {
                val key = "PendingDeeplinkData"
                val defaultValue = ""
                val value = getCachedString(key, defaultValue)

                result = Gson().fromJson(value, PendingDeeplinkData::class.java)
            } catch (ignored: Exception) {
                ignored.message
            }

            return result
        }

    open fun setPendingDeeplinkData(value: PendingDeeplinkData?) {
        val key = "PendingDeeplinkData"
        val jsonSerialized = Gson().toJson(value)
        // Stored as plain JSON at a root key, so a pending deep link is not tied to any account.
        putString(key, jsonSerialized)
    }

    open val isDeeplinkPending: Boolean
        get() {
            val key = "IsDeeplinkPending"

            // Cached if possible
            val value = getCachedBoolean(key, false)

            return value
        }

    open fun setDeeplinkPending(value: Boolean) {
        val key = "IsDeeplinkPending"
        putBoolean(key, value)
    }

    open val pendingAppRequestsCount: Int
        get() {
            val key = "PendingAppRequestsCount"

            // Cached if possible
            val value = getCachedInt(key, 0)

            return value
        }

    open fun setPendingAppRequestsCount(value: Int) {
        val key = "PendingAppRequestsCount"
        putInt(key, value)
    }

    open val pendingMediaRequestsCount: Int
        get() {
            val key = "PendingMediaRequestsCount"

            // Cached if possible
            val value = getCachedInt(key, 0)

            return value
        }

    open fun setPendingMediaRequestsCount(value: Int) {
        val key = "PendingMediaRequestsCount"
        putInt(key, value)
    }

    open val pendingWebsiteRequestsCount: Int
        get() {
            val key = "PendingWebsiteRequestsCount"

            // Cached if possible
            val value = getCachedInt(key, 0)

            return value
        }

    open fun setPendingWebsiteRequestsCount(value: Int) {
        val key = "PendingWebsiteRequestsCount"
        putInt(key, value)
    }

    open fun getNewScreenCapturesCount(): Int {
        // Root-level count, read through intCache; it is 0 until set.
        val key = "NewScreenCapturesCount"

        // Cached if possible
        val value = getCachedInt(key, 0)

        return value
    }

    open fun setNewScreenCapturesCount(value: Int) {
        val key = "NewScreenCapturesCount"
        putInt(key, value)
    }

    open val serverUserCount: Int
        get() {
            val key = "ServerUserCount"

            // Cached if possible
            val value = getCachedInt(key, 0)

            return value
        }

    open fun setServerUserCount(value: Int) {
        val key = "ServerUserCount"
        putInt(key, value)
    }

    open val accessPermissions: AccessPermissions
        get() {
            // Here we retrieve the stored JSON
            // Then we convert it back into the class

            var result = AccessPermissions()

            // The JSON string is cached, but each access parses it again with a new Gson, and any
            // exception leaves an empty AccessPermissions.
            try {
                val key = "AccessPermissions"
                val defaultValue = ""
                // Cached if possible
                val value = getCachedString(key, defaultValue)

                result = Gson().fromJson(value, AccessPermissions::class.java)
            } catch (ignored: Exception) {
                ignored.message
            }

            return result
        }

    val accessPermissionsModelState: AccessPermissionsModelState
        get() = AccessPermissionsModelState(this.accessPermissions)

    open fun setAccessPermissions(value: AccessPermissions?) {
        val key = "AccessPermissions"
        val jsonSerialized = Gson().toJson(value)
        putString(key, jsonSerialized)
    }

    open fun getEtag(etagUrlPart: String?): String? {
        // Here we handle Etag storage

        val key = String.format(Locale.ROOT, "x-etag_%s", etagUrlPart)
        val defaultValue = ""
        // Cached if possible
        val value = getCachedString(key, defaultValue)

        return value
    }

    // The following method removes all stored etags
    fun clearEtags() {
        // Goes through every stored key. A key matches when its name contains "etag" anywhere,
        // which also covers every "x-etag_" key.
        val keys = sharedPreferences.all

        if (keys != null) {
            for (entry in keys.entries) {
                if (entry.key.contains("x-etag") || entry.key.contains("etag")) {
                    Timber.d("DEBUG - Etag Key: %s, cleared", entry.key)
                    // putString first puts "" into stringCache, then the entry is removed from the
                    // file. getEtag then returns "" from the cache until the caches are cleared.
                    putString(entry.key, "")

                    val editor1 = sharedPreferences.edit()
                    editor1.remove(entry.key)
                    editor1.apply()
                }
            }
        }
    }

    open fun setEtag(etagUrlPart: String?, etagValue: String?) {
        // Here we handle Etag storage
        // Pass etagValue as null to store an empty etag

        var etagValue = etagValue
        val key = String.format(Locale.ROOT, "x-etag_%s", etagUrlPart)

        // Null is stored as "", so the key is kept rather than removed.
        if (etagValue == null) {
            etagValue = ""
        }

        putString(key, etagValue)
    }

    open fun setCurrentUserDisplay(value: String?) {
        val key = "UserNameDisplay"
        // Root-level and encrypted, through the two-argument encrypt with the flag set to true.
        putEncryptedValue(key, value, true)
    }

    // Decrypted and cached
    protected fun getStringOrDefault(key: String, specifiedDefaultValue: String?): String? {
        var mapKey = key

        var result: String? = null

        if (SharedPreferencesCache.stringCache.containsKey(mapKey)) {
            result = SharedPreferencesCache.stringCache[mapKey]

            if (result == null) {
                result = getEncryptedString(mapKey, specifiedDefaultValue)
            }
        } else {
            result = getEncryptedString(mapKey, specifiedDefaultValue)
        }

        return result
    }

    // Decrypted and cached, scoped to the current user key
    protected fun getCurrentUserString(key: String, specifiedDefaultValue: String?): String? {
        val mapKey = qualifyKey(getCurrentUserKey(), key)

        // Cached if possible
        var result: String? = null

        if (SharedPreferencesCache.stringCache.containsKey(mapKey)) {
            result = SharedPreferencesCache.stringCache[mapKey]

            if (result == null) {
                result = getEncryptedString(mapKey, specifiedDefaultValue)
            }
        } else {
            result = getEncryptedString(mapKey, specifiedDefaultValue)
        }

        return result
    }

    /**
     * Same scheme for ints. The first read caches the stored value, or the default when nothing is
     * stored.
     */
    private fun getCachedInt(specifiedkey: String, specifiedDefaultValue: Int): Int {
        var mapKey = specifiedkey
        var result: Int? = null

        if (SharedPreferencesCache.intCache.containsKey(mapKey)) {
            result = SharedPreferencesCache.intCache[mapKey]

            if (result == null) {
                result = readInt(mapKey, specifiedDefaultValue)
            }
        } else {
            result = readInt(mapKey, specifiedDefaultValue)
        }
        return result
    }

    /**
     * Unqualified boolean lookup. Callers that pass an already qualified key, such as the ...For
     * methods, read another user's value this way.
     */
    private fun getCachedBoolean(specifiedKey: String, specifiedDefaultValue: Boolean): Boolean {
        var mapKey = specifiedKey
        var result: Boolean? = null

        if (SharedPreferencesCache.boolCache.containsKey(mapKey)) {
            result = SharedPreferencesCache.boolCache[mapKey]

            if (result == null) {
                result = readBoolean(mapKey, specifiedDefaultValue)
            }
        } else {
            result = readBoolean(mapKey, specifiedDefaultValue)
        }

        return result
    }

    /**
     * No decryption on this path, so it must only be used for keys written by putString.
     */
    private fun getCachedString(specifiedKey: String, specifiedDefaultValue: String?): String? {
        var mapKey = specifiedKey
        var result: String? = null

        if (SharedPreferencesCache.stringCache.containsKey(mapKey)) {
            result = SharedPreferencesCache.stringCache[mapKey]

            if (result == null) {
                result = readString(mapKey, specifiedDefaultValue)
            }
        } else {
            result = readString(mapKey, specifiedDefaultValue)
        }

        return result
    }

    /**
     * The current user key is read on every call, so after a user switch the same name resolves to
     * a different entry.
     */
    private fun getUserBoolean(specifiedKey: String, specifiedDefaultValue: Boolean): Boolean {
        val userKey = getCurrentUserKey()
        var result: Boolean? = null

        val mapKey = qualifyKey(userKey, specifiedKey)

        if (SharedPreferencesCache.boolCache.containsKey(mapKey)) {
            result = SharedPreferencesCache.boolCache[mapKey]

            if (result == null) {
                result = readBoolean(mapKey, specifiedDefaultValue)
            }
        } else {
            result = readBoolean(mapKey, specifiedDefaultValue)
        }

        return result
    }

    /////////////////////////
    // Getters and Setter Wrappers

    // Put Encrypted String
    private fun putEncryptedString(specifiedKey: String, specifiedValue: String?) {
        // The cache holds the plain value while the file holds the encrypted text. A null value
        // removes the key and caches null, which the getters treat as a miss and read again from
        // the file.
        SharedPreferencesCache.stringCache.put(specifiedKey, specifiedValue)

        if (specifiedValue == null) {
            // keep value null to remove the preference
            val editor1 = sharedPreferences.edit()
            editor1.putString(specifiedKey, specifiedValue)
            editor1.apply()
        } else {
            val encryptedValue = encryptionEngine.encrypt(specifiedValue)

            val editor1 = sharedPreferences.edit()
            editor1.putString(specifiedKey, encryptedValue)
            editor1.apply()
        }
    }

    // Put Encrypted String scoped to the current user key
    private fun putUserEncryptedString(specifiedKey: String, specifiedValue: String?) {
        // Qualified with the current user key at the moment of the call.
        val key = qualifyKey(getCurrentUserKey(), specifiedKey)

        SharedPreferencesCache.stringCache.put(key, specifiedValue)

        if (specifiedValue == null) {
            // keep value null to remove the preference
            val editor1 = sharedPreferences.edit()
            editor1.putString(key, specifiedValue)
            editor1.apply()
        } else {
            val encryptedValue = encryptionEngine.encrypt(specifiedValue)

            val editor1 = sharedPreferences.edit()
            editor1.putString(key, encryptedValue)
            editor1.apply()
        }
    }

    // Put Encrypted Value
    protected fun putEncryptedValue(
        key: String,
        specifiedValue: String?,
        allowNull: Boolean
    ) {
        var value: String? = specifiedValue

        // Unlike putEncryptedString, encryption uses the two-argument encrypt, and the allowNull
        // flag is passed to it unchanged.
        SharedPreferencesCache.stringCache.put(key, value)

        if (value == null) {
            // keep value null to remove the preference
            val editor1 = sharedPreferences.edit()
            editor1.putString(key, value)
            editor1.apply()
        } else {
            value = encryptionEngine.encrypt(value, allowNull)

            val editor1 = sharedPreferences.edit()
            editor1.putString(key, value)
            editor1.apply()
        }
    }

    // Decrypts the stored value, caches it and returns it
    private fun getEncryptedString(specifiedKey: String, specifiedDefaultValue: String?): String? {
        // The default also goes through decrypt whenever the key is missing. The decrypted result
        // is cached under the same key that was read.
        val getEncryptedValue = sharedPreferences.getString(specifiedKey, specifiedDefaultValue)
        val getDecryptedValue = encryptionEngine.decrypt(getEncryptedValue)

        SharedPreferencesCache.stringCache.put(specifiedKey, getDecryptedValue)

        return getDecryptedValue
    }

    private fun qualifyKey(specifiedUserKey: String?, specifiedKey: String): String {
        // The following composes our keys based on a user key and a specifiedKey
        val result = specifiedUserKey + "_" + specifiedKey

        return result
    }

    fun clearPreferences() {
        val editor = sharedPreferences.edit()
        editor.clear()
        // commit writes synchronously, so the cleared file is on disk before
        // ensureEncryptionIntegrity stores its marker. The caches are cleared afterwards so that
        // no wiped value is served from memory. UserKeyList is in the file, so every account is
        // dropped too.
        editor.commit()
        SharedPreferencesCache.stringCache.clear()
        SharedPreferencesCache.intCache.clear()
        SharedPreferencesCache.boolCache.clear()
    }

    private fun putString(specifiedKey: String, specifiedValue: String?) {
        // The cache is updated first, so cached readers see the new value at once while apply
        // writes the file in the background. A null value removes the key.
        SharedPreferencesCache.stringCache.put(specifiedKey, specifiedValue)

        val editor = sharedPreferences.edit()
        editor.putString(specifiedKey, specifiedValue)
        editor.apply()
    }

    private fun putInt(specifiedKey: String, specifiedValue: Int) {
        // Root-level int; putUserBoolean is the only user-scoped plain writer.
        SharedPreferencesCache.intCache.put(specifiedKey, specifiedValue)

        val editor = sharedPreferences.edit()
        editor.putInt(specifiedKey, specifiedValue)
        editor.apply()
    }

    private fun putBoolean(specifiedKey: String, specifiedValue: Boolean) {
        // Root-level boolean, not qualified with any user key.
        SharedPreferencesCache.boolCache.put(specifiedKey, specifiedValue)

        val editor = sharedPreferences.edit()
        editor.putBoolean(specifiedKey, specifiedValue)
        editor.apply()
    }

    private fun putUserBoolean(specifiedKey: String, specifiedValue: Boolean) {
        // Qualify it / scope it to the current userKey
        val userKey = getCurrentUserKey()
        val key = qualifyKey(userKey, specifiedKey)

        SharedPreferencesCache.boolCache.put(key, specifiedValue)

        val editor = sharedPreferences.edit()
        editor.putBoolean(key, specifiedValue)
        editor.apply()
    }

    private fun readString(specifiedKey: String, specifiedDefaultValue: String?): String? {
        // Read the value and place it in the caches

        val result = sharedPreferences.getString(specifiedKey, specifiedDefaultValue)

        // Whatever is returned, including the default when nothing is stored, is cached. A later
        // call for the same key gets the cached value instead of its own default.
        SharedPreferencesCache.stringCache.put(specifiedKey, result)

        return result
    }

    private fun readInt(specifiedKey: String, specifiedDefaultValue: Int): Int {
        // Read the value and place it in the caches

        val result = sharedPreferences.getInt(specifiedKey, specifiedDefaultValue)

        // Caches the default when the key is absent, as readString does.
        SharedPreferencesCache.intCache.put(specifiedKey, result)

        return result
    }

    private fun readBoolean(specifiedKey: String, specifiedDefaultValue: Boolean): Boolean {
        // Read the value and place it in the caches

        val result = sharedPreferences.getBoolean(specifiedKey, specifiedDefaultValue)

        // Same caching as readString and readInt, for boolCache.
        SharedPreferencesCache.boolCache.put(specifiedKey, result)

        return result
    }
}
