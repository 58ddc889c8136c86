/*
 * Wraps the androidx BiometricPrompt flow around an AES key kept in the Android keystore, and
 * reports outcomes through two LiveData streams. Construction runs initialize, which loads the
 * keystore, generates keys, builds a CBC cipher on "default_key" and finally creates the prompt
 * and its texts. authenticate relies on that state. If a new enrollment has invalidated the key,
 * the cipher is dropped and fingerprint use is switched off in preferences. Prompt callbacks post
 * errors and failures to resultLiveData and successes to successLiveData.
 */
package app.biometric

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.edu.R
import logging.Logger
import tuples.IntPair
import app.preferences.AppPreferences
import resources.AppResourceAccessor
import resources.ResourceAccessor
import app.passcode.asLiveData
import utils.SecurityUtils
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class BiometricAuthenticator {

    companion object {
        private val TAG = BiometricAuthenticator::class.java.name
    }

    /**
     * ERROR carries the platform's error text and FAILED carries a localized message, while
     * success is reported on successLiveData instead.
     */
    enum class AuthState {
        ERROR, FAILED, SUCCEEDED
    }

    /**
     * The KeyStore can be accessed now to obtain secret keys and put new keys into.
     */
    private var keyStore: KeyStore? = null

    /**
     * KeyGenerator can be used to generate secret keys in the KeyStore.
     */
    private var keyGenerator: KeyGenerator? = null
    /**
     * This is an encrypt-mode AES cipher bound to "default_key". It is null when that key was
     * invalidated, and then authenticate shows no prompt while fingerprints are enrolled.
     */
    private var cipher: Cipher? = null
    private lateinit var fragment: Fragment
    /**
     * createPrompt hosts the prompt on this activity only if it has been initialized, and
     * otherwise on fragment.
     */
    private lateinit var activity: FragmentActivity
    /**
     * Both prompt fields are null until the end of initialize, and authenticate silently does
     * nothing while promptInfo is null.
     */
    private var biometricPrompt: BiometricPrompt? = null
    private var promptInfo: BiometricPrompt.PromptInfo? = null
    /**
     * Both are assigned at the start of initialize, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resources: ResourceAccessor
    private lateinit var sharedPreferencesContainer: AppPreferences


    /**
     * Holds the latest ERROR or FAILED outcome as an IntPair of state and message, and user or
     * system cancellations never reach it.
     */
    private val resultData = MutableLiveData<IntPair<AuthState, String>>()
    val resultLiveData: LiveData<IntPair<AuthState, String>> = resultData.asLiveData()

    /**
     * The shown code only ever sets this to true, once per successful authentication.
     */
    private val successData = MutableLiveData<Boolean>()
    val successLiveData: LiveData<Boolean> = successData.asLiveData()

    /**
     * Keystore access and key generation run inside the constructor, on the creating thread, and
     * any RuntimeException they throw escapes construction.
     */
    constructor(fragment: Fragment) {
        this.fragment = fragment
        initialize()
    }

    fun authenticate() {
        val context = Streamline3AdminApplication.getInstance().applicationContext
        // Unless canAuthenticate reports BIOMETRIC_SUCCESS, no prompt is shown and nothing is
        // emitted.
        if (BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            // This flag is recorded before the null checks below, so it is set even when no prompt
            // ends up being shown.
            sharedPreferencesContainer.setFingerprintSignInAlreadyShown(true)

            promptInfo?.let { info ->
                val manager = FingerprintManagerCompat.from(context)
                // With fingerprints enrolled, the prompt is tied to the cipher as a CryptoObject,
                // and a null cipher means no prompt at all.
                if (manager.hasEnrolledFingerprints()) {
                    cipher?.let { cipher ->
                        biometricPrompt?.authenticate(
                            info,
                            BiometricPrompt.CryptoObject(cipher)
                        )
                    }
                } else {
                    // Without enrolled fingerprints the prompt runs with no crypto object
                    // attached.
                    biometricPrompt?.authenticate(info)
                }
            }
        }
    }

    private fun createPrompt(): BiometricPrompt {
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)

                Logger.d("$TAG: $errorCode :: $errString")

                // Cancellations by the user or the system are not reported as errors
                if (errorCode != BiometricPrompt.ERROR_USER_CANCELED && errorCode != BiometricPrompt.ERROR_CANCELED && errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    // Any other error code is reported as ERROR with the platform's message.
                    setResult(AuthState.ERROR, errString.toString())
                }
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                // The prompt stays open after an unrecognized attempt, so one session can emit
                // several FAILED results.
                setResult(
                    AuthState.FAILED,
                    resources.getString(R.string.biometrics_authentication_failed)
                )
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // Success bypasses setResult, so resultLiveData keeps whatever error or failure it
                // held before.
                successData.value = true
            }
        }

        return if (::activity.isInitialized) {
            BiometricPrompt(
                activity,
                ContextCompat.getMainExecutor(activity),
                callback
            )
        } else BiometricPrompt(
            fragment, ContextCompat.getMainExecutor(fragment.requireContext()), callback
        )
    }

    /**
     * Called from initialize(), so a new key under keyName may be generated when an
     * authenticator is created.
     */
    private fun createKey(keyName: String, invalidatedByBiometricEnrollment: Boolean = true) {
        try {
            keyStore?.load(null)
            // The block mode and padding must match the transformation built in createCipher,
            // because the keystore key can only be used with the modes it was generated for.
            val builder = KeyGenParameterSpec.Builder(
                keyName,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)

            // setInvalidatedByBiometricEnrollment exists only from API 24, so older versions keep
            // the builder's default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)
            }

            val app = Streamline3AdminApplication.getInstance()

            // User authentication is required only when SecurityUtils.isDeviceSecure returns true,
            // since generating such a key without a secure lock screen fails.
            if (SecurityUtils.isDeviceSecure(app)) {
                builder.setUserAuthenticationRequired(true)
            }

            // If the generator could not be created, no key is made and no error is raised here.
            keyGenerator?.let { generator ->
                generator.init(builder.build())
                generator.generateKey()
            }
        } catch (ex: Exception) {
            // The four listed checked exceptions are wrapped in RuntimeException, and everything
            // else is rethrown unchanged.
            when (ex) {
                is NoSuchAlgorithmException,
                is InvalidAlgorithmParameterException,
                is CertificateException,
                is IOException -> throw RuntimeException(ex)
                else -> throw ex
            }
        }
    }

    private fun createPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(resources.getString(R.string.biometrics_sign_in_title))
            .setDescription(resources.getString(R.string.biometrics_sign_in_instructions))
            .setConfirmationRequired(false)
            .setNegativeButtonText(resources.getString(R.string.button_cancel))
            .build()
    }

    private fun createCipher(): Cipher {
        return Cipher.getInstance(
            KeyProperties.KEY_ALGORITHM_AES + "/" +
                    KeyProperties.BLOCK_MODE_CBC + "/" +
                    KeyProperties.ENCRYPTION_PADDING_PKCS7
        )
    }

    private fun initCipher(cipher: Cipher, keyName: String): Boolean {
        try {
            keyStore?.load(null)
            cipher.init(Cipher.ENCRYPT_MODE, keyStore?.getKey(keyName, null) as? SecretKey)
            return true
        } catch (ex: Exception) {
            // Only KeyPermanentlyInvalidatedException yields false, which initialize treats as an
            // invalidated key. The listed checked exceptions become a RuntimeException with a
            // localized message, and anything else is rethrown.
            when (ex) {
                is KeyPermanentlyInvalidatedException -> return false
                is KeyStoreException, is CertificateException,
                is UnrecoverableKeyException, is IOException,
                is NoSuchAlgorithmException, is InvalidKeyException -> throw RuntimeException(
                    resources.getString(R.string.security_cipher_instance_not_found),
                    ex
                )
                else -> throw ex
            }
        }
    }

    private fun initKeyStore() {
        try {
            // If this fails, keyStore stays null and every later keyStore?. call becomes a no-op.
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (ex: KeyStoreException) {
            ex.printStackTrace()
        }
        try {
            keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
            )
        } catch (e: Exception) {
            // This error path reads resources, which is why initialize assigns resources before
            // calling initKeyStore.
            when (e) {
                is NoSuchAlgorithmException, is NoSuchProviderException -> throw RuntimeException(
                    resources.getString(R.string.keystore_key_generator_instance_not_found),
                    e
                )
                else -> throw e
            }
        }
    }

    /**
     * Sets the result and notifies observers.
     */
    private fun setResult(state: AuthState, message: String) {
        // The value is assigned directly, so this must run on the main thread, and the prompt's
        // main executor ensures that for the callbacks.
        resultData.value = IntPair(state, message)
    }

    /**
     * This method is public as well as called from the constructor, and each further call rebuilds
     * the cipher and prompt and regenerates key_not_invalidated.
     */
    fun initialize() {
        // Assigned first because initKeyStore and initCipher read resources in their error paths.
        resources = AppResourceAccessor()
        sharedPreferencesContainer = AppPreferences()

        initKeyStore()
        keyStore?.load(null)
        // Comparing with != true makes a null keyStore count as a missing alias. An existing
        // default_key is kept, so its binding to the enrolled biometrics survives restarts.
        if (keyStore?.containsAlias("default_key") != true) {
            createKey("default_key", true)
        }
        // Unlike default_key, this key is generated on every call and is not invalidated by new
        // enrollments.
        createKey("key_not_invalidated", false)
        cipher = createCipher()
        // The !! holds because createCipher has just assigned a non-null value.
        if (!initCipher(cipher!!, "default_key")) {
            // A new enrollment invalidated the key: biometric sign-in stays off, and no prompt is
            // offered, until the user turns it on again, which makes a new key.
            keyStore?.deleteEntry("default_key")
            sharedPreferencesContainer.setUseFingerprint(false)
            cipher = null
        }
        // The prompt objects are built last, after resources is assigned, because both builders
        // read it.
        biometricPrompt = createPrompt()
        promptInfo = createPromptInfo()
    }
}
