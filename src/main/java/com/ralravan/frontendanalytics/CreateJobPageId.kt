/*
 * Page identifiers reported from the job-creation flow, where each entry's value equals its
 * @SerialName, which mixes dotted keys with readable screen titles.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CreateJobPageId(val value: String) {
    @SerialName("job.add_more_trades") JobAddSolmeRia("job.add_more_trades"),
    /**
     * Decoding matches the capital J exactly, so "job.add_photo" will not map to this entry.
     */
    @SerialName("Job.add_photo") JobAddPhoto("Job.add_photo"),
    @SerialName("job.address_confirmation") JobAddressConfirmation("job.address_confirmation"),
    @SerialName("job.address_view") JobAddressView("job.address_view"),
    @SerialName("Request a quote screen") RequestAQuoteScreen("Request a quote screen"),
    @SerialName("search.filtering_view") SearchFilteringView("search.filtering_view"),
    @SerialName("Sent screen - Single trade") SentScreenSingleTrade("Sent screen - Single trade");

    companion object
}
