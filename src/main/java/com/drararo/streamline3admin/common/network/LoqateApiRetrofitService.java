/*
 * Retrofit GET endpoints that validate a postal address, an email address and a phone number
 * against an external lookup service. Every argument, including the key, limit and timeout, is
 * sent as a string query parameter, and the untyped JSON result comes back in a raw Response.
 */
package com.drararo.streamline3admin.common.network;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LoqateApiRetrofitService {

    /**
     * Retrofit leaves out any query parameter whose argument is null, so passing null for
     * Countries or Limit drops that parameter from the URL.
     */
    @GET("Capture/Interactive/Find/v1.00/json3.ws")
    Observable<Response<Object>> validatePostalAddress(
            @Query("Key") String key,
            @Query("Text") String address,
            @Query("Countries") String countries,
            @Query("Limit") String limit,
            @Query("Timeout") String timeout
    );

    @GET("EmailValidation/Interactive/Validate/v2.00/json3.ws")
    Observable<Response<Object>> validateEmailAddress(
            @Query("Key") String key,
            @Query("Email") String email,
            @Query("Timeout") String timeout
    );

    @GET("PhoneNumberValidation/Interactive/Validate/v2.00/json3.ws")
    Observable<Response<Object>> validatePhoneNumber(
            @Query("Key") String key,
            @Query("Phone") String phone,
            @Query("Country") String country,
            @Query("Timeout") String timeout
    );
}
