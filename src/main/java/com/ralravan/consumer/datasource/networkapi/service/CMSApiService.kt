/*
 * Declares two Retrofit GET endpoints on the CMS: the funnel journeys for a category, returned as
 * a list, and a single funnel screen by its numeric id.
 */
package com.ralravan.consumer.datasource.networkapi.service

import app.model2.CategoryFunnelResponse
import com.ralravan.consumer.core.model.FunnelScreenResponse
import retrofit2.http.GET
import retrofit2.http.Path

/** Service to be injected in Retrofit for endpoints in the CMS */
interface CMSApiService {
    @GET("funnel-journeys/category/{categoryId}")
    suspend fun getCategoryFunnel(
        @Path("categoryId") categoryId: Int,
    ): List<CategoryFunnelResponse>

    @GET("funnel-screens/{screenId}")
    suspend fun getFunnelStartScreen(
        @Path("screenId") screenId: Int,
    ): FunnelScreenResponse
}
