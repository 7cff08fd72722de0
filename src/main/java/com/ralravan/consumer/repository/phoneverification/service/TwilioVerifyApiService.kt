/*
 * Declares suspend Retrofit calls to the Twilio Verify v2 API. One starts a verification that
 * sends a code to a phone number, and the other checks the code later entered for that same
 * number.
 */
package com.ralravan.consumer.repository.phoneverification.service

import phone.verification.response.TwilioVerificationCheckResponse
import phone.verification.response.TwilioVerificationResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface TwilioVerifyApiService {

    @FormUrlEncoded
    @POST("v2/Services/{serviceSid}/Verifications")
    suspend fun createVerification(
        @Path("serviceSid") serviceSid: String,
        @Field("To") to: String,
        @Field("Channel") channel: String
    ): TwilioVerificationResponse

    /**
     * Pass the same To value used in createVerification, with serviceSid filled into the URL path.
     */
    @FormUrlEncoded
    @POST("v2/Services/{serviceSid}/VerificationCheck")
    suspend fun checkVerification(
        @Path("serviceSid") serviceSid: String,
        @Field("To") to: String,
        @Field("Code") code: String
    ): TwilioVerificationCheckResponse
}
