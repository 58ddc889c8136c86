package com.drararo.streamline3admin.common.network;

import com.drararo.streamline3admin.common.models.api.LogMessage;

import io.reactivex.l_2;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * There is one endpoint per log level, and each takes a batch of entries. Responses are empty, so
 * only the HTTP status shows success.
 */
public interface LogApiRetrofitService {

    @POST("log/error")
    l_2<Response<Void>>
    postErrorLogEntries(@Body List<LogMessage> request);

    @POST("log/warn")
    l_2<Response<Void>>
    postWarnLogEntries(@Body List<LogMessage> request);

    @POST("log/info")
    l_2<Response<Void>>
    postInfoLogEntries(@Body List<LogMessage> request);

    @POST("log/debug")
    l_2<Response<Void>>
    postDebugLogEntries(@Body List<LogMessage> request);
}
