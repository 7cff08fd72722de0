/*
 * Groups a request id, algorithm names, a term and a best-match flag.
 */
package app.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is required when decoding.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.MatchingMeta")
data class MatchingMeta(
    val requestId: String,
    val algorithm: String,
    val algorithmUsed: String,
    val termUsed: String,
    val showBestMatch: Boolean
    )
