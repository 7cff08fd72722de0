/*
 * Reports sponsored-trade clicks and impressions with Retrofit GET requests that carry their data
 * only in query parameters; neither call returns a body.
 */
package com.ralravan.consumer.datasource.networkapi.service

import retrofit2.http.GET
import retrofit2.http.Query

interface CoreMDPAdServerApiService {

    @GET("ad-server/click")
    suspend fun logSponsoredTradeClick(
        @Query("trackingId") trackingId: String,
        @Query("rank") rank: Int,
        @Query("action") action: String,
    )

    @GET("ad-server/impression")
    suspend fun logSponsoredTradeImpression(
        @Query("trackingId") trackingId: String,
        @Query("rank") rank: Int,
    )
}
