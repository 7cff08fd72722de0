/*
 * Serializable record of one job, bundling its status, description, location, start preference,
 * category, trades, refinement form, reviews, payment and dispute data, and available actions into
 * one value.
 */
package com.ralravan.consumer.core.model

import com.ralravan.consumer.core.model.job.JobService
import kotlinx.serialization.Serializable
import search2.JobRefinementFormRequest
import serialization.InstantSerializer
import java.time.Instant

/**
 * createdAt uses InstantSerializer because kotlinx.serialization has no built-in Instant encoding;
 * reviews, service and paymentStatus default to null and may be left out, while the other nullable
 * fields have no default and must be passed explicitly.
 */
@Serializable
data class JobDetails(
    val id: String,
    val status: JobStatus,
    val description: String,
    val postcode: String,
    @Serializable(with = InstantSerializer::class)
    val createdAt: Instant,
    val preferredStart: PreferredStart,
    val address: JobAddress,
    val category: JobCategory,
    val trades: List<Trade>,
    val jobRefinementForm: JobRefinementFormRequest?,
    val reviews: List<JobReviewItem>? = null,
    val service: JobService? = null,
    val activeCardCheckComplete: Boolean,
    val upfrontPaymentRequests: UpfrontPaymentRequest?,
    val dispute: Dispute?,
    val availableActions: AvailableActions,
    val paymentStatus: com.ralravan.consumer.core.model.payment.PaymentStatus? = null,
)
