/*
 * Declares the main admin API as Retrofit methods. It covers sign-in and registration, profile and
 * account settings, devices and users, dashboard stats, server users with their links and screen
 * captures, notifications and deep links. Paths are relative, so each one resolves against the
 * base URL the service is built with. Every method except getScreenCapture returns an RxJava
 * Observable of a Response. A non-2xx reply is therefore emitted as a value that the caller checks
 * with isSuccessful, and only transport failures reach onError.
 */
package com.drararo.streamline3admin.common.network;

import com.drararo.streamline3admin.common.models.api.AccountInfo;
import com.drararo.streamline3admin.common.models.api.AccountResponse;
import com.drararo.streamline3admin.common.models.api.ActionRequest;
import com.drararo.streamline3admin.common.models.api.AgreementAccept;
import com.drararo.streamline3admin.common.models.api.ConfirmResponse;
import com.drararo.streamline3admin.common.models.api.ContactDetails;
import com.drararo.streamline3admin.common.models.api.DashboardStats;
import com.drararo.streamline3admin.common.models.api.DeactivateUserResponse;
import com.drararo.streamline3admin.common.models.api.DeactivationResponse;
import com.drararo.streamline3admin.common.models.api.DeviceInfo;
import com.drararo.streamline3admin.common.models.api.MachineInfo;
import com.drararo.streamline3admin.common.models.api.GcmTokenRequest;
import com.drararo.streamline3admin.common.models.api.ImageFile;
import com.drararo.streamline3admin.common.models.api.LoginRequest;
import com.drararo.streamline3admin.common.models.api.LoginRequest2;
import com.drararo.streamline3admin.common.models.api.LoginResponse;
import com.drararo.streamline3admin.common.models.api.NewServerUserOptions;
import com.drararo.streamline3admin.common.models.api.PasswordChangeRequest;
import com.drararo.streamline3admin.common.models.api.PasswordRequest;
import com.drararo.streamline3admin.common.models.api.ProfileResponse;
import com.drararo.streamline3admin.common.models.api.ProfilesRequest;
import com.drararo.streamline3admin.common.models.api.ResultResponse;
import com.drararo.streamline3admin.common.models.api.ResultResponse2;
import com.drararo.streamline3admin.common.models.api.ServerUserInfo;
import com.drararo.streamline3admin.common.models.api.SessionInfo;
import com.drararo.streamline3admin.common.models.api.SimpleResult;
import com.drararo.streamline3admin.common.models.api.StatusResponse;
import com.drararo.streamline3admin.common.models.api.SuccessResponse;
import com.drararo.streamline3admin.common.models.api.UserCredentials;
import com.drararo.streamline3admin.common.models.api.UserDetails;
import com.drararo.streamline3admin.common.models.api.UserDetailsResult;
import com.drararo.streamline3admin.common.models.api.UserInfoRequest;
import com.drararo.streamline3admin.common.models.api.UserListResponse;
import com.drararo.streamline3admin.common.models.api.UserPreferences;
import com.drararo.streamline3admin.common.models.api.UserProfile;
import com.drararo.streamline3admin.common.models.api.UserSettingsRequest;
import com.drararo.streamline3admin.common.models.api.UserUpdateRequest;
import com.drararo.streamline3admin.common.models.api.UsernameRequest;

import com.drararo.streamline3admin.common.models.api.CapturePageResponse;
import com.drararo.streamline3admin.common.models.api.CaptureShare;
import com.drararo.streamline3admin.common.models.api.LinkDetails;
import com.drararo.streamline3admin.common.models.api.LinkResponse;
import com.drararo.streamline3admin.common.models.api.NotificationsRemindersResult;
import com.drararo.streamline3admin.common.models.api.ScreenCapturesDatesResult;
import com.drararo.streamline3admin.common.models.api.SearchResultsResponse;
import com.drararo.streamline3admin.common.models.api.ServerUserListRequest;
import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapture;
import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapturesFirstRequest;
import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapturesFirstResult;
import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapturesRequest;
import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapturesSearchRequest;
import com.drararo.streamline3admin.common.models.api.ServerUsersScreenCapturesDatesRequest;
import com.drararo.streamline3admin.common.models.api.UserActionResponse;
import com.drararo.streamline3admin.common.models.api.UserPageResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Several paths are used twice and differ only by HTTP method: profile, account, users,
 * users/details, registration_info and notifications/reminders each have a GET and a POST here.
 */
public interface SaaApiRetrofitService {

    /* updateGcmToken ( deprecated ) */
    @Deprecated
    @POST("gcm_token")
    Observable<Response<Void>> sendFcmTokenToServer(
            @Body GcmTokenRequest request
    );


    /* login */
    @POST("login")
    Observable<Response<Object>> postLogin(
            @Body LoginRequest2 loginRequest
    );

    /* register */
    @POST("register")
    Observable<Response<SessionInfo>> postRegister(
            @Body LoginRequest loginRequest
    );

    /* unregister */
    @POST("unregister")
    Observable<Response<Void>> postUnregister();

    /**
     * Sends the credentials in the body, and a SimpleResult body comes back on success; a rejected
     * reset still arrives as a Response value, not as an error.
     */
    @POST("reset_password")
    Observable<Response<SimpleResult>> resetPassword(@Body UserCredentials credentials);

    /* agreement */
    @POST("agreement")
    Observable<Response<Void>> postAgreement(
            @Body AgreementAccept agreementAccept
    );

    /**
     * Deprecated beside the POST variant below, which also sends DeviceInfo in the body; both pass
     * no_stats as a query flag that is omitted when null.
     */
    @Deprecated
    @GET("registration_info")
    Observable<Response<AccountResponse>> getRegistrationInfo(
            @Query("no_stats") Boolean noStats
    );

    /* registrationInfo */
    @POST("registration_info")
    Observable<Response<AccountResponse>> postRegistrationInfo(
            @Body DeviceInfo deviceInfo,
            @Query("no_stats") Boolean noStats
    );

    /* getProfile */
    @GET("profile")
    Observable<Response<Object>> getProfile();

    /* updateProfile */
    @POST("profile")
    Observable<Response<Object>> updateProfile(
            @Body UserProfile updateRequest
    );

    /* updateProfileOptions */
    @POST("profile/options")
    Observable<Response<Object>> updateProfileOptions(
            @Body UserPreferences updateOptions
    );

    /**
     * The reply is typed as a LoginResponse rather than a plain status result.
     */
    @POST("change_password")
    Observable<Response<LoginResponse>> changePassword(
            @Body PasswordRequest changePasswordRequest
    );

    /**
     * The logo travels as an ImageFile in the converted request body, not as a multipart part, and
     * a StatusResponse comes back.
     */
    @POST("account/logo")
    Observable<Response<StatusResponse>> updateAccountLogo(@Body ImageFile accountLogoRequest);

    /**
     * Posts the account's profiles list and reads back a ProfileResponse.
     */
    @POST("account/social_media")
    Observable<Response<ProfileResponse>> updateAccountSocialMedia(@Body ProfilesRequest accountSocialMediaRequest);

    /**
     * Reads the account record that updateAccount below posts to on the same path.
     */
    @GET("account")
    Observable<Response<AccountInfo>> getAccount();

    /**
     * Each Boolean is its own optional query flag and a null one is omitted. For example, mobiles
     * true with the other three null sends only devices?mobiles=true.
     */
    @GET("devices")
    Observable<Response<java.util.List<MachineInfo>>> getDevices(
            @Query("mobiles") Boolean mobiles,
            @Query("machines") Boolean machines,
            @Query("registered_not_billed") Boolean registeredNotBilled,
            @Query("billed_not_registered") Boolean billedNotRegistered
    );

    /**
     * Sends ContactDetails as the body; the reply is the same StatusResponse type that
     * updateAccountLogo returns.
     */
    @POST("account")
    Observable<Response<StatusResponse>> updateAccount(
            @Body ContactDetails companyDetailsRequest
    );


    /**
     * page and count are primitive ints, so they are always sent; query and every Boolean filter
     * are boxed and drop out when null. For example, page 2, count 25, a null query and only
     * deactivated true gives users?page=2&count=25&deactivated=true, with parameters in
     * declaration order.
     */
    @GET("users")
    Observable<Response<UserListResponse>> getUserList(
            @Query("page") int page,
            @Query("count") int count,
            @Query("query") String query,
            @Query("active_past_hour") Boolean activePastHour,
            @Query("active_last_30_days") Boolean activeLast30Days,
            @Query("not_active_last_30_days") Boolean notActiveLast30Days,
            @Query("awaiting_activation") Boolean awaitingActivation,
            @Query("password_reset") Boolean passwordReset,
            @Query("failed_email_delivery") Boolean failedEmailDelivery,
            @Query("deactivated") Boolean deactivated,
            @Query("console_user") Boolean consoleUser,
            @Query("console_admin") Boolean consoleAdmin,
            @Query("requests_admin") Boolean requestsAdmin,
            @Query("local_user") Boolean localUser,
            @Query("server_user") Boolean serverUser
    );

    /**
     * The id is a primitive int and always appears in the URL; getServerUsersDetails by contrast
     * takes a boxed Integer that vanishes when null.
     */
    @GET("users/details")
    Observable<Response<UserDetails>> getUserDetails(
            @Query("id") int id
    );

    /**
     * The reply is the same ResultResponse type returned by postServerUsersOptions and
     * postNotificationsReminders.
     */
    @POST("users/options")
    Observable<Response<ResultResponse>> updateUserOptions(
            @Body UserSettingsRequest settingsRequest
    );

    /**
     * Same path as getUserDetails but POST, and the reply is a UserDetailsResult rather than
     * UserDetails.
     */
    @POST("users/details")
    Observable<Response<UserDetailsResult>> updateUserDetails(
            @Body UserUpdateRequest updateRequest
    );

    /**
     * No body is sent and none is parsed, so the Response status is the only result.
     */
    @POST("users/dismiss_failed_email_delivery_count")
    Observable<Response<Void>> dismissFailedEmailDeliveryCount();

    /**
     * Posts an ActionRequest to the bare users path that getUserList reads with GET, and reads
     * back a ConfirmResponse.
     */
    @POST("users")
    Observable<Response<ConfirmResponse>> userAction(
            @Body ActionRequest actionRequest
    );

    /**
     * The PasswordChangeRequest goes in the body, and the answer comes back typed as a
     * SuccessResponse.
     */
    @POST("verify_password")
    Observable<Response<SuccessResponse>> verifyPassword(
            @Body PasswordChangeRequest changeRequest
    );


    /* dashboard */
    @GET("stats")
    Observable<Response<DashboardStats>> getStats();


    /* new server users */
    @POST("server_users/options")
    Observable<Response<ResultResponse>> postServerUsersOptions(
            @Body NewServerUserOptions optionsRequest
    );

    /**
     * The boxed Integer lets a caller pass null, and the id parameter then disappears from the
     * URL.
     */
    @GET("server_users/details")
    Observable<Response<ServerUserInfo>> getServerUsersDetails(
            @Query("id") Integer id
    );

    /* verify */
    @POST("users/exists")
    Observable<Response<DeactivationResponse>> checkUserExists(
            @Body UsernameRequest usernameRequest
    );

    /* createUser */
    @POST("users/create")
    Observable<Response<DeactivateUserResponse>> createUser(
            @Body UserInfoRequest newUserRequest
    );

    /* server users (students) */
    @POST("server_users/list")
    Observable<Response<UserPageResponse>> fetchUsers(
            @Body ServerUserListRequest listRequest
    );

    /**
     * Posts LinkDetails under the server_users path and reads back a LinkResponse.
     */
    @POST("server_users/link")
    Observable<Response<LinkResponse>> fetchLink(
            @Body LinkDetails linkDetails
    );

    /* notifications */
    @GET("notifications/reminders")
    Observable<Response<NotificationsRemindersResult>> getNotificationsReminders();

    /**
     * This shares the notifications/reminders path with getNotificationsReminders: GET reads, POST
     * writes.
     */
    @POST("notifications/reminders")
    Observable<Response<ResultResponse>> postNotificationsReminders(
            @Body NotificationsRemindersResult reminders
    );

    /* deeplink */
    @GET("deeplink")
    Observable<Response<UserActionResponse>> fetchDeeplink(
            @Query("path") String path,
            @Query("query") String query
    );

    /* screen captures */
    @POST("server_users/screen_captures/search")
    Observable<Response<SearchResultsResponse>> searchScreenCaptures(
            @Body ServerUserScreenCapturesSearchRequest searchRequest
    );

    /**
     * A Call, not an Observable: the capture download runs it synchronously on a worker thread.
     */
    @GET("server_users/screen_capture")
    Call<ServerUserScreenCapture> getScreenCapture(
            @Query("server_user_id") int serverUserId,
            @Query("id") int id
    );

    /**
     * Like the search above, the capture endpoints from here on carry their filters in a POST body
     * instead of query parameters, unlike the single-capture GET.
     */
    @POST("server_users/screen_captures/dates")
    Observable<Response<ScreenCapturesDatesResult>> getCaptureDates(
            @Body ServerUsersScreenCapturesDatesRequest datesRequest
    );

    /**
     * The whole ServerUserScreenCapturesRequest goes in the body, and one CapturePageResponse
     * comes back.
     */
    @POST("server_users/screen_captures")
    Observable<Response<CapturePageResponse>> getCaptures(
            @Body ServerUserScreenCapturesRequest capturesRequest
    );

    /**
     * Uses its own request and result types, separate from the paged capture list.
     */
    @POST("server_users/screen_captures/first")
    Observable<Response<ServerUserScreenCapturesFirstResult>> getFirstCapture(
            @Body ServerUserScreenCapturesFirstRequest firstRequest
    );

    /**
     * Posts a CaptureShare to the email sub-path; the reply type ResultResponse2 differs from the
     * ResultResponse used by the options endpoints.
     */
    @POST("server_users/screen_captures/email")
    Observable<Response<ResultResponse2>> shareCaptures(
            @Body CaptureShare shareRequest
    );

}
