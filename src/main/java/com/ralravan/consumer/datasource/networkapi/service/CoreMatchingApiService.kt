/*
 * Declares one Retrofit GET that matches categories against a free-text term, sending the
 * algorithm name and page number as query parameters.
 */
package com.ralravan.consumer.datasource.networkapi.service

import networkapi.model.MatchingSearchResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CoreMatchingApiService {
    @GET("matching-public/categories/match")
    suspend fun searchCategories(
        @Query("term") term: String,
        @Query("algorithm") algorithm: String,
        @Query("page") page: Int,
    ): MatchingSearchResponse
}
