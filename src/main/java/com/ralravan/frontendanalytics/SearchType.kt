/*
 * Enum of two search types, serialized as Listings and RequestAQuote, the same strings held in
 * each value.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SearchType constructor(val value: String) {
    @SerialName(value = "Listings") Listings("Listings"),
    @SerialName(value = "RequestAQuote") RequestAQuote("RequestAQuote");
}
