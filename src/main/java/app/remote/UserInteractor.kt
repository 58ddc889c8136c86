/*
 * Gives screens one Rx method per admin API operation. Each is a thin pass-through to
 * SaaApiRetrofitService and does no mapping beyond spreading request objects into separate
 * parameters where the service wants them. Every method returns a cold Observable: nothing goes
 * out until it is subscribed, and each subscription sends the request again. SaaApiServiceFactory
 * builds the service with RxJava2CallAdapterFactory.create(), which is synchronous, so the request
 * runs on whichever thread subscribes. Callers supply subscribeOn and observeOn themselves, for
 * instance from a SchedulerProvider.
 */
package app.remote

import com.drararo.streamline3admin.common.models.api.AccountInfo
import com.drararo.streamline3admin.common.models.api.AccountResponse
import com.drararo.streamline3admin.common.models.api.ActionRequest
import com.drararo.streamline3admin.common.models.api.ConfirmResponse
import com.drararo.streamline3admin.common.models.api.ContactDetails
import com.drararo.streamline3admin.common.models.api.DeactivateUserResponse
import com.drararo.streamline3admin.common.models.api.DeactivationResponse
import com.drararo.streamline3admin.common.models.api.DeviceInfo
import com.drararo.streamline3admin.common.models.api.GcmTokenRequest
import com.drararo.streamline3admin.common.models.api.LoginRequest
import com.drararo.streamline3admin.common.models.api.LoginResponse
import com.drararo.streamline3admin.common.models.api.NewServerUserOptions
import com.drararo.streamline3admin.common.models.api.PasswordChangeRequest
import com.drararo.streamline3admin.common.models.api.PasswordRequest
import com.drararo.streamline3admin.common.models.api.ProfileResponse
import com.drararo.streamline3admin.common.models.api.ProfilesRequest
import com.drararo.streamline3admin.common.models.api.ResultResponse
import com.drararo.streamline3admin.common.models.api.ServerUserInfo
import com.drararo.streamline3admin.common.models.api.SessionInfo
import com.drararo.streamline3admin.common.models.api.StatusResponse
import com.drararo.streamline3admin.common.models.api.SuccessResponse
import com.drararo.streamline3admin.common.models.api.UserDetails
import com.drararo.streamline3admin.common.models.api.UserDetailsResult
import com.drararo.streamline3admin.common.models.api.UserInfoRequest
import com.drararo.streamline3admin.common.models.api.UserListResponse
import com.drararo.streamline3admin.common.models.api.UserSettingsRequest
import com.drararo.streamline3admin.common.models.api.UserUpdateRequest
import com.drararo.streamline3admin.common.models.api.UsernameRequest
import com.drararo.streamline3admin.common.models.api.UsersRequest
import com.drararo.streamline3admin.common.network.SaaApiRetrofitService
import io.reactivex.Observable
import com.drararo.streamline3admin.common.models.api.MachineInfo
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel
import retrofit2.Response

/**
 * The app's API calls as the screens make them. Each member is one call of SaaApiRetrofitService,
 * made on the service SaaApiServiceFactory holds now (so a reset() there takes effect on the next
 * call). Like the service, every call answers a Response, so HTTP errors arrive through onNext.
 */
class UserInteractor {

    /**
     * Read when a method is called, not when its Observable is subscribed. An Observable made
     * before SaaApiServiceFactory.reset() still goes out on the old service, with the old token.
     */
    private val api: SaaApiRetrofitService
        get() = SaaApiServiceFactory.getService()

    /**
     * Signs in with username and password and registers the device; the answer holds the token.
     */
    fun login(request: LoginRequest): Observable<Response<SessionInfo>> = api.postRegister(request)

    /**
     * The Response has no body type (Void), so only its status tells whether the server took the
     * token.
     */
    fun sendFcmToken(request: GcmTokenRequest): Observable<Response<Void>> = api.sendFcmTokenToServer(request)

    /**
     * Posts the DeviceInfo together with the noStats flag; the overload below sends only the flag,
     * through the service's getRegistrationInfo.
     */
    fun getRegistrationInfo(deviceInfo: DeviceInfo, noStats: Boolean): Observable<Response<AccountResponse>> =
            api.postRegistrationInfo(deviceInfo, noStats)

    fun getRegistrationInfo(noStats: Boolean): Observable<Response<AccountResponse>> = api.getRegistrationInfo(noStats)

    fun getUserInfo(id: Int): Observable<Response<UserDetails>> = api.getUserDetails(id)

    fun updateUserSettings(request: UserSettingsRequest): Observable<Response<ResultResponse>> = api.updateUserOptions(request)

    fun updateUserInfo(request: UserUpdateRequest): Observable<Response<UserDetailsResult>> = api.updateUserDetails(request)

    /**
     * What the server does is named by the request's action string;
     * RowActionDialogFragment.resendEmail, for example, builds one with "reset_password".
     */
    fun performUserAction(request: ActionRequest): Observable<Response<ConfirmResponse>> = api.userAction(request)

    /**
     * Answers with no body (Void), so its status alone reports the outcome.
     */
    fun resendFailedEmails(): Observable<Response<Void>> = api.dismissFailedEmailDeliveryCount()

    /**
     * One page of users: page number and size, the search text and the filter flags, each flag
     * sent only when set.
     */
    fun fetchUsers(options: UsersRequest): Observable<Response<UserListResponse>> = api.getUserList(
            options.pageNumber,
            options.pageSize,
            options.query,
            options.showHidden,
            options.allowGuest,
            options.readOnly,
            options.visible,
            options.locked,
            options.archived,
            options.starred,
            options.selected,
            options.expanded,
            options.includeDeleted,
            options.pinned,
            options.hidden
    )

    fun getServerUserInfo(id: Int): Observable<Response<ServerUserInfo>> = api.getServerUsersDetails(id)

    fun updateServerUserOptions(options: NewServerUserOptions): Observable<Response<ResultResponse>> = api.postServerUsersOptions(options)

    fun checkUsername(request: UsernameRequest): Observable<Response<DeactivationResponse>> = api.checkUserExists(request)

    fun createUser(request: UserInfoRequest): Observable<Response<DeactivateUserResponse>> = api.createUser(request)

    fun verifyPassword(request: PasswordChangeRequest): Observable<Response<SuccessResponse>> = api.verifyPassword(request)

    /**
     * Neither this method nor login stores a token or resets the factory. SaaApiServiceFactory
     * expects callers to call reset() after they store a changed token; until then, later calls
     * keep sending the old one.
     */
    fun changePassword(request: PasswordRequest): Observable<Response<LoginResponse>> = api.changePassword(request)

    fun getAccountInfo(): Observable<Response<AccountInfo>> = api.getAccount()

    fun saveContactDetails(details: ContactDetails): Observable<Response<StatusResponse>> = api.updateAccount(details)

    fun saveProfiles(request: ProfilesRequest): Observable<Response<ProfileResponse>> = api.updateAccountSocialMedia(request)

    /**
     * The four DeviceFilterModel flags go to the service by position, in the order mobiles,
     * machines, registeredNotBilled, billedNotRegistered. Swapping two of them still compiles if
     * their types match, so this order must follow the parameters of getDevices.
     */
    fun getDevices(filter: DeviceFilterModel): Observable<Response<List<MachineInfo>>> =
            api.getDevices(filter.mobiles, filter.machines, filter.registeredNotBilled, filter.billedNotRegistered)
}
