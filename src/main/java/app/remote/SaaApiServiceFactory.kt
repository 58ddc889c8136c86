package app.remote

import app.preferences.AppPreferences
import com.drararo.streamline3admin.common.network.JiraApiRetrofitService
import com.drararo.streamline3admin.common.network.SaaApiRetrofitService
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds and caches the Retrofit services of the app's API and of the feedback issue tracker.
 *
 * Base URLs are settings: the system properties "saa.base.url" and "jira.base.url", by default the
 * stand-in server on 127.0.0.1:8080. Every API call carries the stored backend token as
 * "Authorization: Bearer <token>"; issue tracker calls carry HTTP Basic with the jira username and
 * password of the registration info. The token is read when a service is built, so callers call
 * reset() after they store or clear it (sign-in, sign-out, password change, account switch).
 */
object SaaApiServiceFactory {

    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/api/mobile/admin/"
    const val DEFAULT_JIRA_BASE_URL = "http://127.0.0.1:8080/rest/api/2/"

    /**
     * Where the stored backend token is read: the signed-in user's token in AppPreferences.
     */
    @JvmField
    var tokenSource: () -> String? = { AppPreferences().getCurrentBackendToken() }

    /**
     * True when a backend token is stored, i.e. calls go out signed in. Updated by reset() and
     * whenever the service is built.
     */
    @JvmField
    var credentialsSet: Boolean = false

    private var saaService: SaaApiRetrofitService? = null
    private var jiraService: JiraApiRetrofitService? = null

    @JvmStatic
    fun baseUrl(): String = System.getProperty("saa.base.url", DEFAULT_BASE_URL)!!

    @JvmStatic
    fun jiraBaseUrl(): String = System.getProperty("jira.base.url", DEFAULT_JIRA_BASE_URL)!!

    @JvmStatic
    @Synchronized
    fun getService(): SaaApiRetrofitService {
        return saaService ?: retrofit(baseUrl(), tokenInterceptor()).create(SaaApiRetrofitService::class.java).also { saaService = it }
    }

    @JvmStatic
    @Synchronized
    fun getJiraService(): JiraApiRetrofitService {
        return jiraService ?: retrofit(jiraBaseUrl(), jiraInterceptor()).create(JiraApiRetrofitService::class.java).also { jiraService = it }
    }

    /**
     * Drops the cached services, so the next call builds them again with the token stored now.
     */
    @JvmStatic
    @Synchronized
    fun reset() {
        saaService = null
        jiraService = null
        credentialsSet = !tokenSource().isNullOrEmpty()
    }

    /**
     * Adds "Authorization: Bearer <token>" to every request when a token is stored; without one
     * (before sign-in) requests go out as they are.
     */
    @JvmStatic
    fun tokenInterceptor(): Interceptor {
        val token = tokenSource()
        credentialsSet = !token.isNullOrEmpty()
        return Interceptor { chain ->
            val request = chain.request()
            chain.proceed(if (token.isNullOrEmpty()) request else request.newBuilder().header("Authorization", "Bearer $token").build())
        }
    }

    private fun jiraInterceptor(): Interceptor {
        val info = AppPreferences().getRegistrationInfo()
        val credentials = Credentials.basic(info.jiraUsername ?: "", info.jiraPassword ?: "")
        return Interceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", credentials).build()) }
    }

    @JvmStatic
    fun retrofit(baseUrl: String, interceptor: Interceptor): Retrofit {
        val client = OkHttpClient.Builder().addInterceptor(interceptor).build()
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }
}
