/*
 * Models the network response describing one job, combining its status, schedule, address,
 * category, trades, reviews, payment data, any dispute and the actions available on it.
 */
package com.ralravan.consumer.datasource.networkapi.model.response.jobs

import com.ralravan.consumer.core.model.JobReviewItem
import com.ralravan.consumer.core.model.Trade
import kotlinx.serialization.Serializable
import search2.JobRefinementFormRequest

/**
 * Under the default Json settings, properties with defaults may be missing from the payload, while
 * nullable properties without defaults, such as dispute, must still appear, even as null.
 */
@Serializable
data class JobDetailsResponse(
    val id: String,
    val status: String,
    val description: String,
    val postcode: String,
    val createdAt: String,
    val preferredStart: PreferredStartResponse,
    val address: JobAddressResponse,
    val category: JobCategoryResponse,
    val trades: List<Trade>,
    val jobRefinementForm: JobRefinementFormRequest?,
    val reviews: List<JobReviewItem>? = null,
    val service: JobServiceResponse? = null,
    val activeCardCheckComplete: Boolean = false,
    val paymentStatus: String?,
    val paymentRequests: List<PaymentRequestItemResponse>? = null,
    val dispute: DisputeResponse?,
    val availableActions: AvailableActionsResponse,
)
