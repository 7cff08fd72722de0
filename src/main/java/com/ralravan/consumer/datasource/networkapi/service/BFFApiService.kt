/*
 * Declares the consumer app's HTTP endpoints as one Retrofit interface of suspend functions. It
 * covers trade profiles, service catalogues, job refinement questions, recommendations, payments,
 * jobs, trade search, addresses, the user profile, reviews, appointments, tokens, file uploads and
 * saved trades. Retrofit generates the implementation: the annotation sets the verb and relative
 * path, @Path fills the braces, and @Query appends parameters, leaving them out when null. Many
 * calls come in pairs with the same parameters, one under consumer-app and one under
 * consumer-public, and the caller picks which to use. The methods keep no state and need no call
 * order.
 */
package com.ralravan.consumer.datasource.networkapi.service

import app.address.AddressSuggestion
import app.jobs.response.MiroTraReasonsResponse
import app.jobs.response.PreferredStartOptionResponse
import app.model2.ChatTokenResponse
import app.model2.CreateUserRequest
import app.model2.ReportAndBlockTradeRequest
import app.model2.TwilioTokenResponse
import app.model2.UpdateUserRequest
import app.model2.Url2
import app.payments.response.PaymentCompletedDetailsResponse
import app.payments.response.PaymentRequestDetailsResponse
import app.payments.response.UpdatePaymentRequestDetailsResponse
import app.user.UserResponse
import com.ralravan.consumer.core.model.SearchTrade
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.job.WithdrawReason
import com.ralravan.consumer.datasource.networkapi.model.response.jobs.CreateJobResponse
import com.ralravan.consumer.datasource.networkapi.model.response.jobs.JobDetailsResponse
import com.ralravan.consumer.datasource.networkapi.model.response.jobs.JobsPageResponse
import com.ralravan.consumer.datasource.networkapi.model.response.trade.SolmeRexResponse
import com.ralravan.consumer.datasource.networkapi.model.response.trade.services.CompanyServicesSummaryResponse
import com.ralravan.consumer.datasource.networkapi.model.response.trade.services.ServiceCatalogResponse
import com.ralravan.consumer.datasource.networkapi.model.response.trade.services.ServiceDetailsResponse
import networkapi.model.AcceptAppointmentRequest
import networkapi.model.ApiConfig
import networkapi.model.PrileNoRequest
import networkapi.model.BulkTradeResponse
import networkapi.model.CancelOpportunityRequest
import networkapi.model.CloseJobRequest
import networkapi.model.CompleteJobRequest
import networkapi.model.ErrorLogging
import networkapi.model.JobRecommendationCategoryResponse
import networkapi.model.JobRecommendationResponse
import networkapi.model.IxsaVoRequest
import networkapi.model.QuoteDeclineRequest
import networkapi.model.RequestMoreAppointmentTimesRequest
import networkapi.model.ReviewTradeSubmissionResponse
import networkapi.model.ReviewerProfileResponse
import networkapi.model.SaveTradeRequest
import networkapi.model.TradeReviewsResponse
import networkapi.model.DraleRenResultResponse
import networkapi.request.ApplyPaymentRequestDiscountRequest
import networkapi.request.BookingDisputeReasonRequest
import networkapi.request.CreateJobRequest
import search2.ZendeNexFormResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every method except uploadAssistantFiles returns a body type or nothing, so a non-2xx status is
 * thrown as an HttpException instead of being returned.
 */
interface BFFApiService {

    // TRADE PROFILES

    @GET("consumer-public/trades/{companyId}")
    suspend fun publicGetTradeCard(@Path("companyId") companyId: Long): SolmeRexResponse

    /**
     * Same path shape and response type as publicGetTradeCard, but under the consumer-app prefix.
     */
    @GET("consumer-app/trades/{companyId}")
    suspend fun getTradeCard(@Path("companyId") companyId: Long): SolmeRexResponse

    // PUBLIC TRADE PROFILES SERVICES

    @GET("consumer-public/service-catalog/{companyId}/categories/summary")
    suspend fun publicGetCompanyServicesSummary(
        @Path("companyId") companyId: Long,
    ): List<CompanyServicesSummaryResponse>

    // On-the-fly services for MDP (not saved in db)
    @GET("consumer-public/service-catalog/{companyId}/services")
    suspend fun publicGetServiceCatalog(
        @Path("companyId") companyId: Long,
        @Query("pageSize") pageSize: Int? = null,
        @Query("page") page: Int? = null,
    ): ServiceCatalogResponse
    // On-the-fly services for MDP (not saved in db, search for specific category)
    @GET("consumer-public/service-catalog/{companyId}/services/category/{categoryId}")
    suspend fun publicGetServiceCatalogForCategory(
        @Path("companyId") companyId: Long,
        @Path("categoryId") categoryId: Int,
        @Query("pageSize") pageSize: Int? = null,
        @Query("page") page: Int? = null,
    ): ServiceCatalogResponse

    // SERVICES

    @GET("consumer-public/service-catalog/{companyId}/service/{serviceId}/version/{versionId}")
    suspend fun publicGetServiceDetails(
        @Path("companyId") companyId: Long,
        @Path("serviceId") serviceId: String,
        @Path("versionId") versionId: String,
        @Query("descriptionFormat") descriptionFormat: String = "BLOCKS",
    ): ServiceDetailsResponse

    /*
    Start of Lead Enrichment functionality
     */

    @GET("consumer-app/job-refinement/questions?source=android")
    suspend fun getZendeNexForm(@Query("categoryId") categoryId: Int, @Query("deviceId") deviceId: String): ZendeNexFormResponse

    /**
     * This has the same parameters as getZendeNexForm under consumer-public. The fixed
     * source=android query stays in the path and the annotated parameters are appended after it,
     * so categoryId 12 with deviceId d1 gives questions?source=android&categoryId=12&deviceId=d1.
     */
    @GET("consumer-public/job-refinement/questions?source=android")
    suspend fun publicGetZendeNexForm(@Query("categoryId") categoryId: Int, @Query("deviceId") deviceId: String): ZendeNexFormResponse

    /*
    End of Lead Enrichment functionality
     */

    /*
    Start of Job Recommendations Functionality
     */

    @GET("consumer-app/myhome/job-recommendations")
    suspend fun getJobRecommendations(): List<JobRecommendationResponse>

    /**
     * Unlike getJobRecommendations above, this takes no parameters, sits under consumer-public and
     * returns JobRecommendationCategoryResponse items.
     */
    @GET("consumer-public/myhome/seasonal-job-recommendations")
    suspend fun getSeasonalJobRecommendations(): List<JobRecommendationCategoryResponse>

    /*
    End of Job Recommendations Functionality
     */

    @GET("consumer-app/payments/payment-detail/{paymentId}")
    suspend fun getPaymentRequestDetails(
        @Path("paymentId") paymentId: String,
    ): PaymentRequestDetailsResponse

    /**
     * The paymentId fills the path and the coupon details travel in the body; the result type is
     * the same one postRemovePaymentRequestDiscount returns.
     */
    @POST("consumer-app/payments/payment-request/{paymentId}/coupon/apply")
    suspend fun postApplyPaymentRequestDiscount(
        @Path("paymentId") paymentId: String,
        @Body request: ApplyPaymentRequestDiscountRequest,
    ): UpdatePaymentRequestDetailsResponse

    /**
     * Sends no body: the payment request is identified by the path alone.
     */
    @POST("consumer-app/payments/payment-request/{paymentId}/coupon/remove")
    suspend fun postRemovePaymentRequestDiscount(
        @Path("paymentId") paymentId: String,
    ): UpdatePaymentRequestDetailsResponse

    /**
     * This uses a different path and response type from getPaymentRequestDetails, although both
     * take the same paymentId.
     */
    @GET("consumer-app/payments/payment-detail-complete/{paymentId}")
    suspend fun getPaymentCompleteDetails(
        @Path("paymentId") paymentId: String,
    ): PaymentCompletedDetailsResponse

    /*
    Job Functionality
     */

    @POST("consumer-app/jobs")
    suspend fun createJob(
        @Body createJobRequest: CreateJobRequest,
    ): CreateJobResponse

    /**
     * Declares no result, so a normal return means a success status; it posts to the same
     * jobs/{jobId}/trades path that getIxsaVo reads.
     */
    @POST("consumer-app/jobs/{jobId}/trades")
    suspend fun postAddIxsaVo(
        @Path("jobId") jobId: String,
        @Body addTradesToJobRequest: IxsaVoRequest,
    )

    /**
     * The placeholder is {id}, bound by the annotation's string and not by the Kotlin name jobId,
     * so changing that string without the path breaks the request.
     */
    @GET("consumer-app/jobs/{id}")
    suspend fun getJobDetails(@Path("id") jobId: String): JobDetailsResponse

    /**
     * A null page leaves the parameter out and paging falls to the server's default; page 2 sends
     * jobs?page=2.
     */
    @GET("consumer-app/jobs")
    suspend fun getJobs(@Query("page") page: Int?): JobsPageResponse

    /**
     * Reads from the path that postAddIxsaVo posts to.
     */
    @GET("consumer-app/jobs/{jobId}/trades")
    suspend fun getIxsaVo(@Path("jobId") jobId: String): List<SearchTrade>

    /**
     * Keyed by category alone and sent under consumer-public, although the job calls around it use
     * consumer-app.
     */
    @GET("consumer-public/job/preferred-starts")
    suspend fun getJobPreferredStartOptions(@Query("categoryId") categoryId: Int): List<PreferredStartOptionResponse>

    @GET("consumer-app/quotes/{quoteId}/document")
    suspend fun getJobQuoteUrl(
        @Path("quoteId") quoteId: String,
    ): Url2

    /**
     * Accepting sends no body, while putDeclineJobQuote below must send a QuoteDeclineRequest;
     * both use PUT and return nothing.
     */
    @PUT("consumer-app/quotes/{quoteId}/accept")
    suspend fun putAcceptJobQuote(@Path("quoteId") quoteId: String)

    @PUT("consumer-app/quotes/{quoteId}/reject")
    suspend fun putDeclineJobQuote(
        @Path("quoteId") quoteId: String,
        @Body request: QuoteDeclineRequest,
    )

    /**
     * Returns the same BulkTradeResponse type as the bulk id lookups.
     */
    @GET("consumer-app/trades/previously-used")
    suspend fun getPreviouslyUsedTrades(): BulkTradeResponse

    /**
     * consumerId is a String here, unlike the Long company ids of the trade calls;
     * publicGetReviewerProfile sends the same request under consumer-public.
     */
    @GET("consumer-app/consumer/{consumerId}/profile")
    suspend fun getReviewerProfile(
        @Path("consumerId") consumerId: String,
    ): ReviewerProfileResponse

    @GET("consumer-public/consumer/{consumerId}/profile")
    suspend fun publicGetReviewerProfile(
        @Path("consumerId") consumerId: String,
    ): ReviewerProfileResponse

    /**
     * Posts a CloseJobRequest body to the job's cancel path and returns nothing; the reason list
     * for the job comes from getJobCancellationReasons.
     */
    @POST("consumer-app/jobs/{jobId}/cancel")
    suspend fun cancelJob(
        @Path("jobId") jobId: String,
        @Body closeJobRequest: CloseJobRequest,
    )

    @GET("consumer-app/jobs/{jobId}/cancel-reasons")
    suspend fun getJobCancellationReasons(
        @Path("jobId") jobId: String,
    ): List<WithdrawReason>

    /**
     * Unlike the job variant, the path carries no id, yet both return WithdrawReason items.
     */
    @GET("consumer-app/opportunity/cancel-reasons")
    suspend fun getOpportunityCancellationReasons(
    ): List<WithdrawReason>

    /**
     * Both the job and the opportunity are named in the path, and nothing is returned.
     */
    @POST("consumer-app/jobs/{jobId}/opportunities/{opportunityId}/cancel")
    suspend fun postCancelledOpportunity(
        @Path("jobId") jobId: String,
        @Path("opportunityId") opportunityId: String,
        @Body cancelOpportunityRequest : CancelOpportunityRequest
    )

    /**
     * Posts a PrileNoRequest body to the job's book path and returns nothing.
     */
    @POST("consumer-app/jobs/{jobId}/book")
    suspend fun prileNo(
        @Path("jobId") jobId: String,
        @Body prileNoRequest: PrileNoRequest,
    )

    /**
     * Posts the RequestMoreAppointmentTimesRequest body to the appointment's reject path.
     */
    @POST("consumer-app/appointments/{appointmentId}/reject")
    suspend fun requestMoreAppointmentTimes(
        @Path("appointmentId") appointmentId: String,
        @Body reason: RequestMoreAppointmentTimesRequest,
    )

    /**
     * The path holds no job id, so one reason list serves every job.
     */
    @GET("consumer-app/jobs/disputes/reasons")
    suspend fun getJobMiroTraReasons(): MiroTraReasonsResponse

    /**
     * Returns nothing, so the disputeId that postResolveMiroTra needs cannot come from this call's
     * result.
     */
    @POST("consumer-app/jobs/{jobId}/dispute")
    suspend fun postCreateMiroTra(
        @Path("jobId") jobId: String,
        @Body reasonRequest: BookingDisputeReasonRequest,
    )

    /**
     * Needs both ids in the path and sends no body.
     */
    @POST("consumer-app/jobs/{jobId}/dispute/{disputeId}/resolve")
    suspend fun postResolveMiroTra(
        @Path("jobId") jobId: String,
        @Path("disputeId") disputeId: String,
    )

    /**
     * Confirmation takes only the job id, while completeJob below posts a CompleteJobRequest body
     * to the separate work-finished path.
     */
    @POST("consumer-app/jobs/{jobId}/complete/confirm")
    suspend fun postJobConfirmCompletion(
        @Path("jobId") jobId: String,
    )

    @POST("consumer-app/jobs/{jobId}/work-finished")
    suspend fun completeJob(
        @Path("jobId") jobId: String,
        @Body completeJobRequest: CompleteJobRequest,
    )

    /*
    End of Job Functionality
     */

    /*
    Start of 1-click Lead Sending functionality
     */

    @GET("consumer-public/trades")
    suspend fun publicSearchTrades(
        @Query("categorySlug") categoryName: String,
        @Query("location") location: String,
        @Query("page") page: Int?,
        @Query("algorithm") algorithm: String,
    ): DraleRenResultResponse

    /**
     * ids is one query value, so the caller must already have combined several ids into a single
     * string, which is sent unchanged.
     */
    @GET("consumer-public/trades/bulk")
    suspend fun publicGetBulkTrades(
        @Query("ids") ids: String,
    ): BulkTradeResponse

    /*
    End of 1-click Lead Sending functionality
     */

    /*
    Start of 1-click Lead Sending functionality
     */

    @GET("consumer-app/trades")
    suspend fun searchTrades(
        @Query("categorySlug") categoryName: String,
        @Query("location") location: String,
        @Query("page") page: Int?,
        @Query("algorithm") algorithm: String,
    ): DraleRenResultResponse

    /**
     * Same contract as publicGetBulkTrades, under consumer-app.
     */
    @GET("consumer-app/trades/bulk")
    suspend fun getBulkTrades(
        @Query("ids") ids: String,
    ): BulkTradeResponse

    /*
    End of 1-click Lead Sending functionality
     */

    /*
    Start of 1-lead multicategory functionality
     */

    @GET("consumer-public/trades")
    suspend fun publicSearchTrades(
        @Query("categoryId") categoryId: Int,
        @Query("postcode") postcode: String,
        @Query("page") page: Int?,
        @Query("algorithm") algorithm: String,
    ): DraleRenResultResponse

    /*
    End of 1-lead multicategory functionality
     */

    @GET("consumer-public/address/search/address")
    suspend fun publicSearchByPostcode(@Query("q") query: String): List<AddressSuggestion>

    /**
     * Looks up one address by the id parameter and returns a full Address, where the search calls
     * return AddressSuggestion lists.
     */
    @GET("consumer-public/address/retrieve")
    suspend fun publicRetrieveAddress(@Query("id") id: String): Address

    /**
     * The argument goes out as the generic q parameter, and nothing here checks that it is a
     * postcode.
     */
    @GET("consumer-app/address/search/address")
    suspend fun searchByPostcode(@Query("q") query: String): List<AddressSuggestion>

    @GET("consumer-app/address/retrieve")
    suspend fun retrieveAddress(@Query("id") id: String): Address

    /**
     * Posts the Address as the body and returns the Address read back from the response.
     */
    @POST("consumer-app/profile/addresses")
    suspend fun addUserAddress(@Body address: Address): Address

    /**
     ***************************
     * User functionality
     ***************************
     */

    @GET("consumer-app/profile")
    suspend fun getProfile(): UserResponse

    /**
     * Create, full update and field update share one path and differ only in verb: POST takes a
     * CreateUserRequest, while PUT and PATCH both take an UpdateUserRequest.
     */
    @POST("consumer-app/profile")
    suspend fun createUserProfile(@Body request: CreateUserRequest): UserResponse

    @PUT("consumer-app/profile")
    suspend fun updateUserProfile(@Body request: UpdateUserRequest): UserResponse

    @PATCH("consumer-app/profile")
    suspend fun updateUserProfileField(@Body request: UpdateUserRequest): UserResponse

    /**
     * Uses the same path as getProfile, and only the verb selects deletion.
     */
    @DELETE("consumer-app/profile")
    suspend fun deleteUserProfile()

    /*
     ***************************
     * Reviews functionality
     ***************************
     */

    @GET("consumer-app/reviews")
    suspend fun getConsumerReviews(
        @Query("page") page: Int,
    ): TradeReviewsResponse

    /**
     * A null categoryId or attachments is left out, and page is always sent. Each map entry adds
     * one more query parameter, so a map holding a to b adds &a=b.
     */
    @GET("consumer-app/reviews/{companyId}")
    suspend fun getTradeReviews(
        @Path("companyId") companyId: Long,
        @Query("categoryId") categoryId: Int?,
        @Query("attachments") attachments: Boolean?,
        @Query("page") page: Int,
        @QueryMap sortAndFilteringQueries: Map<String, String>,
    ): TradeReviewsResponse

    // SEARCH

    @GET("consumer-app/trades")
    suspend fun searchTrades(
        @Query("categoryId") categoryId: Int,
        @Query("postcode") postcode: String,
        @Query("page") page: Int?,
        @Query("algorithm") algorithm: String,
        @Query("carousels") carousels: String,
    ): DraleRenResultResponse

    /**
     * The placeholder is {id}, and companyId is a String here, unlike the Long companyId used by
     * the trade card calls.
     */
    @POST("consumer-app/trades/{id}/report")
    suspend fun postReportAndBlockTrade(@Path("id") companyId: String, @Body reportAndBlockTradeRequest: ReportAndBlockTradeRequest)

    /**
     * Shares consumer-public/trades with both publicSearchTrades overloads; only the query
     * parameters differ, here just name and page with no algorithm.
     */
    @GET("consumer-public/trades")
    suspend fun publicSearchTradesByName(
        @Query("name") name: String,
        @Query("page") page: Int?,
    ): DraleRenResultResponse

    /**
     * consumer-app/trades is also reached by both searchTrades overloads. Kotlin tells them apart
     * by parameter types: one takes a String slug and location, the other an Int categoryId, a
     * postcode and carousels.
     */
    @GET("consumer-app/trades")
    suspend fun searchTradesByName(
        @Query("name") name: String,
        @Query("page") page: Int?,
    ): DraleRenResultResponse

    /*
     ***********************
     * Appointment booking/rescheduling functionality
     ***********************
     */

    @POST("consumer-app/appointments/{appointmentId}/accept")
    suspend fun acceptAppointment(
        @Path("appointmentId") appointmentId: String,
        @Body alternativeId: AcceptAppointmentRequest,
    )

    /*
     ***********************
     * Share Address functionality
     ***********************
     */

    @POST("consumer-app/jobs/{jobId}/opportunities/{opportunityId}/share-address")
    suspend fun shareAddress(
        @Path("jobId") jobId: String,
        @Path("opportunityId") opportunityId: String,
    )

    /*
     ***********************
     * Chat token and Web token functionality
     ***********************
     */

    @POST("consumer-app/auth/chat")
    suspend fun getChatToken(): ChatTokenResponse

    /**
     * Like getChatToken, this is a POST with no body, and only the path picks the token kind.
     */
    @POST("consumer-app/auth/twilio")
    suspend fun getTwilioToken(): TwilioTokenResponse

    /**
     * Posts an ApiConfig body to the review path.
     */
    @POST("consumer-app/review")
    suspend fun postSelneRio(@Body request: ApiConfig): ReviewTradeSubmissionResponse

    /**
     * This multipart call uses the conversational-ai prefix. Each files part carries its own part
     * name, and session_id is a named part built from a RequestBody. Because it returns Response,
     * an error status comes back for the caller to check instead of being thrown.
     */
    @Multipart
    @POST("conversational-ai/upload-files")
    suspend fun uploadAssistantFiles(
        @Part files: List<MultipartBody.Part>,
        @Part("session_id") sessionId: RequestBody,
    ): Response<Any>

    /**
     * Saved trades
     */

    @GET("consumer-app/linked-trades?type=saved")
    suspend fun getSavedTradeIds(): ErrorLogging

    /**
     * All three saved-trade calls return ErrorLogging; the listing call filters with the fixed
     * type=saved query.
     */
    @POST("consumer-app/linked-trades")
    suspend fun postSaveTrade(@Body saveTradeRequest: SaveTradeRequest): ErrorLogging

    /**
     * The fixed ?type=saved stays after the filled path, so companyId 42 gives
     * linked-trades/42?type=saved.
     */
    @DELETE("consumer-app/linked-trades/{companyId}?type=saved")
    suspend fun deleteSavedTrade(@Path("companyId") companyId: Long): ErrorLogging

}
