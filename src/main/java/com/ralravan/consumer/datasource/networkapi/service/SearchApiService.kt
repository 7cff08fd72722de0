/*
 * Declares Retrofit GETs for trade search, a single trade profile and the category list. Filters
 * go out as one query string the caller has already built.
 */
package com.ralravan.consumer.datasource.networkapi.service

import app.model2.Category
import com.ralravan.consumer.core.model.SearchTradeResult
import networkapi.model.SearchResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchApiService {

    @GET("trade/search")
    suspend fun searchTrades(
        @Query("filter") filterQuery: String,
        @Query("view") view: String,
    ): SearchResponse

    @GET("trade-profile/{trade}")
    suspend fun getTrade(@Path("trade") trade: String): SearchTradeResult

    @GET("category")
    suspend fun getAllCategories(): List<Category>

    /**
     * The result is typed Any, so callers must inspect or cast whatever the converter produced.
     */
    @GET("category/search")
    suspend fun searchCategories(@Query("filter") filterQuery: String): Any
}
