/*
 * Describes a question in a search response, decoded by kotlinx.serialization under a fixed serial
 * name.
 */
package search2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When options is missing it decodes as an empty list, though an explicit null is still accepted.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.search.ResponseQuestion")
data class ResponseQuestion(
    val questionId: String,
    val required: Boolean,
    val title: String,
    val description: String? = null,
    val helpfulText: String? = null,
    val format: String,
    val type: String,
    val options: List<ResponsePossibleAnswer>? = emptyList(),
    val properties: ResponseQuestionProperties
)
