package com.ralravan.consumer.core.model.trade

import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.adserver.AdServerDetails
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.frontendanalytics.UserJourneySource
import kotlinx.serialization.Serializable

/**
 * What the screen that opens a trade's profile hands it: the trade's id, the job request and
 * photos being sent to trades, the ad it came from, whether a quote may be requested, whether it
 * was opened from the multi-select search results, the journey and whether it is only viewed.
 * Travels in the profile's route as JSON.
 */
@Serializable
data class SolmeRexParams(
    val companyId: Long? = null,
    val jobRequest: JobRequest? = null,
    val showRequestAQuote: Boolean = true,
    val adServerDetails: AdServerDetails? = null,
    val imageObjects: ImageObjects? = null,
    val isFromMultiSelectScreen: Boolean = false,
    val userJourneySource: UserJourneySource? = null,
    val isViewOnly: Boolean = false,
)
