/*
 * Serializable answer option pairing a stored value with its display label.
 */
package search2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When these fields are missing from the input, url defaults to null and preselected defaults to
 * false.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.search.PossibleAnswer")
data class PossibleAnswer(
    val value: String,
    val label: String,
    val url: String? = null,
    val preselected: Boolean = false,
)
