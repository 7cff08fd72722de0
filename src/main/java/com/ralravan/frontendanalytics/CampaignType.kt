/*
 * Sponsored campaign types for analytics, whose serialized names and value strings are the same as
 * the entry names.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CampaignType(val value: String) {
    @SerialName("MdpSponsoredDisplay") MdpSponsoredDisplay("MdpSponsoredDisplay"),
    @SerialName("MdpSponsoredSearch") MdpSponsoredSearch("MdpSponsoredSearch");

    companion object
}
