/*
 * Retrofit endpoints for creating an issue from an IssueRequest body and for uploading files to an
 * existing issue. Both return an RxJava Observable of the raw Response, so callers read the status
 * and the untyped body themselves.
 */
package com.drararo.streamline3admin.common.network;

import okhttp3.MultipartBody;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import app.api.model.IssueRequest;

public interface JiraApiRetrofitService {
    @POST("issue")
    Observable<Response<Object>>
    createIssue(@Body IssueRequest issue);

    /**
     * The issue id or key fills the path segment, and each Part in the list becomes one section of
     * the multipart request.
     */
    @Multipart
    @Headers("X-Atlassian-Token: no-check")
    @POST("issue/{issueIdOrKey}/attachments")
    Observable<Response<List<Object>>>
    sendAttachments(@Path(value = "issueIdOrKey") String issueIdOrKey, @Part List<MultipartBody.Part> parts);
}
