/*
 * Encodes placement kinds as PascalCase strings through @SerialName.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class PlacementType(
    public val `value`: kotlin.String,
) {
    /**
     * The string keeps "DM" upper-case while the constant uses Dm; send "RequestAQuoteAfterDM"
     * exactly.
     */
    @SerialName("RequestAQuoteAfterDM")
    RequestAQuoteAfterDm("RequestAQuoteAfterDM"),
    @SerialName("SearchResult")
    SearchResult("SearchResult"),
    @SerialName("SimilarTrades")
    SimilarTrades("SimilarTrades"),
}
