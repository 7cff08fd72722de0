/*
 * Serializable answer choice pairing a stored value with a display label, an optional url and a
 * preselection flag.
 */
package search2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An omitted preselected decodes as false, and an omitted url decodes as null.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.search.ResponsePossibleAnswer")
data class ResponsePossibleAnswer(
    val value: String,
    val label: String,
    val url: String? = null,
    val preselected: Boolean = false
)
