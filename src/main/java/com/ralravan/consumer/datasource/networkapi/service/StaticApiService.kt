/*
 * Retrofit fetches app-configuration.json relative to the base URL and parses it into AppConfig.
 */
package com.ralravan.consumer.datasource.networkapi.service

import com.ralravan.consumer.core.model.AppConfig

import retrofit2.http.GET

interface StaticApiService {
    @GET("consumer/app-configuration.json")
    suspend fun getAppConfig(): AppConfig
}
