/*
 * Adapts the Rx-based SaaApiRetrofitService to suspend functions for coroutine callers. Most
 * members pass a lambda that builds one service Observable to the private call helper, which runs
 * it on the IO dispatcher and waits for its first emission. The service itself is looked up again
 * from SaaApiServiceFactory on each use. Screen captures by id skip the Observable: one member
 * executes the Retrofit Call on the IO dispatcher, and the other returns the Call unexecuted for a
 * caller that runs it itself.
 */
package app.remote

import com.drararo.streamline3admin.common.models.api.CapturePageResponse
import com.drararo.streamline3admin.common.models.api.CaptureShare
import com.drararo.streamline3admin.common.models.api.LinkDetails
import com.drararo.streamline3admin.common.models.api.LinkResponse
import com.drararo.streamline3admin.common.models.api.NotificationsRemindersResult
import com.drararo.streamline3admin.common.models.api.ResultResponse
import com.drararo.streamline3admin.common.models.api.ResultResponse2
import com.drararo.streamline3admin.common.models.api.ScreenCapturesDatesResult
import com.drararo.streamline3admin.common.models.api.SearchResultsResponse
import com.drararo.streamline3admin.common.models.api.ServerUserListRequest
import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapture
import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapturesFirstRequest
import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapturesFirstResult
import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapturesRequest
import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapturesSearchRequest
import com.drararo.streamline3admin.common.models.api.ServerUsersScreenCapturesDatesRequest
import com.drararo.streamline3admin.common.models.api.UserActionResponse
import com.drararo.streamline3admin.common.models.api.UserDetails
import com.drararo.streamline3admin.common.models.api.UserPageResponse
import com.drararo.streamline3admin.common.models.api.UserSettingsRequest
import com.drararo.streamline3admin.common.network.SaaApiRetrofitService
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

/**
 * The app's API calls for coroutine callers: each suspend member makes one call of
 * SaaApiRetrofitService on the IO dispatcher and returns its Response (HTTP errors included);
 * a failed connection throws.
 */
class NotificationsInteractor {

    /**
     * This is a getter, not a stored field. Each call asks SaaApiServiceFactory for its cached
     * service, so a service rebuilt after reset() with a new token is used from the next call on.
     */
    private val api: SaaApiRetrofitService
        get() = SaaApiServiceFactory.getService()

    /**
     * The lambda runs inside withContext, so building the Observable, and the service lookup it
     * makes, also happen on an IO thread. blockingFirst parks that thread until the first Response
     * arrives. An Observable error is rethrown from blockingFirst, and RxJava wraps checked
     * exceptions such as IOException in a RuntimeException, so a caller that catches only
     * IOException will not see it.
     */
    private suspend fun <T> call(observable: () -> Observable<Response<T>>): Response<T> =
            withContext(Dispatchers.IO) { observable().blockingFirst() }

    suspend fun fetchDeeplink(path: String, query: String): Response<UserActionResponse> = call { api.fetchDeeplink(path, query) }

    suspend fun getNotificationsReminders(): Response<NotificationsRemindersResult> = call { api.getNotificationsReminders() }

    suspend fun postNotificationsReminders(reminders: NotificationsRemindersResult): Response<ResultResponse> =
            call { api.postNotificationsReminders(reminders) }

    /**
     * Same endpoint as UserInteractor.getUserInfo; only the calling style differs.
     */
    suspend fun getUserDetails(id: Int): Response<UserDetails> = call { api.getUserDetails(id) }

    suspend fun postUsersOptions(request: UserSettingsRequest): Response<ResultResponse> = call { api.updateUserOptions(request) }

    /**
     * Sends the whole ServerUserListRequest through api.fetchUsers, unlike
     * UserInteractor.fetchUsers, which spreads a UsersRequest into the separate parameters of
     * getUserList.
     */
    suspend fun fetchUsers(request: ServerUserListRequest): Response<UserPageResponse> = call { api.fetchUsers(request) }

    suspend fun fetchLink(request: LinkDetails): Response<LinkResponse> = call { api.fetchLink(request) }

    suspend fun searchScreenCaptures(request: ServerUserScreenCapturesSearchRequest): Response<SearchResultsResponse> =
            call { api.searchScreenCaptures(request) }

    suspend fun getCaptureDates(request: ServerUsersScreenCapturesDatesRequest): Response<ScreenCapturesDatesResult> =
            call { api.getCaptureDates(request) }

    suspend fun getCaptures(request: ServerUserScreenCapturesRequest): Response<CapturePageResponse> = call { api.getCaptures(request) }

    suspend fun getFirstCapture(request: ServerUserScreenCapturesFirstRequest): Response<ServerUserScreenCapturesFirstResult> =
            call { api.getFirstCapture(request) }

    suspend fun shareCaptures(request: CaptureShare): Response<ResultResponse2> = call { api.shareCaptures(request) }

    /**
     * Uses Call.execute instead of the call helper. A failed connection throws the IOException
     * itself, while a non-2xx status still comes back as a Response.
     */
    suspend fun fetchScreenCapture(serverUserId: Int, id: Int): Response<ServerUserScreenCapture> =
            withContext(Dispatchers.IO) { api.getScreenCapture(serverUserId, id).execute() }

    /**
     * Not suspending: the capture download runs the returned Call synchronously on its worker.
     */
    fun getScreenCapture(serverUserId: Int, id: Int): Call<ServerUserScreenCapture> = api.getScreenCapture(serverUserId, id)
}
