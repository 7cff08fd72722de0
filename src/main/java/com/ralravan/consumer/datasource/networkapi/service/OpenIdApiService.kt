/*
 * Fetches the OpenID Connect discovery document from a fixed path and posts form-encoded fields to
 * a token endpoint that the caller supplies as a full URL.
 */
package com.ralravan.consumer.datasource.networkapi.service

import networkapi.model.AuthorizeResponse
import networkapi.model.OpenIdServiceConfig
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface OpenIdApiService {

    @GET("identity/auth/realms/consumer/.well-known/openid-configuration")
    suspend fun getOpenIdConfig(): OpenIdServiceConfig

    @FormUrlEncoded
    @POST
    suspend fun authorize(
        @Url tokenEndpoint: String,
        @FieldMap(encoded = true) fields: Map<String, String?>,
    ): AuthorizeResponse
}
