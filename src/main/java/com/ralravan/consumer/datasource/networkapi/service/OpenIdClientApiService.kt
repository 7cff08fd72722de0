/*
 * Fetches the client id for the Android client from a fixed realm path.
 */
package com.ralravan.consumer.datasource.networkapi.service

import openid.model.OpenIdClientId
import retrofit2.http.GET

interface OpenIdClientApiService {

    @GET("auth/realms/consumer/clientid/android")
    suspend fun getOpenIdClientId(): OpenIdClientId
}
