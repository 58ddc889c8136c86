package app.remote

import com.drararo.streamline3admin.common.network.LogApiRetrofitService

/**
 * Builds and caches the Retrofit service of the log API. It sits at the app's API base URL and
 * sends the stored token the same way (see SaaApiServiceFactory); reset() drops the cached service
 * after the token changes.
 */
object LogApiServiceFactory {

    private var logService: LogApiRetrofitService? = null

    @JvmStatic
    @Synchronized
    fun getService(): LogApiRetrofitService {
        return logService ?: SaaApiServiceFactory.retrofit(SaaApiServiceFactory.baseUrl(), SaaApiServiceFactory.tokenInterceptor())
                .create(LogApiRetrofitService::class.java).also { logService = it }
    }

    @JvmStatic
    @Synchronized
    fun reset() {
        logService = null
    }
}
