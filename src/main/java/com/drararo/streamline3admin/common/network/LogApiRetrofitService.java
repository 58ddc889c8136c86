/*
 * Retrofit endpoints that post a batch of LogMessage entries to one of four level-specific paths.
 * The caller picks the method by severity, and the Void body means only the Response status
 * reports the outcome.
 */
package com.drararo.streamline3admin.common.network;

import com.drararo.streamline3admin.common.models.api.LogMessage;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LogApiRetrofitService {

    @POST("log/error")
    Observable<Response<Void>>
    postErrorLogEntries(@Body List<LogMessage> request);

    @POST("log/warn")
    Observable<Response<Void>>
    postWarnLogEntries(@Body List<LogMessage> request);

    @POST("log/info")
    Observable<Response<Void>>
    postInfoLogEntries(@Body List<LogMessage> request);

    @POST("log/debug")
    Observable<Response<Void>>
    postDebugLogEntries(@Body List<LogMessage> request);
}
