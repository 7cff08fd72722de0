/*
 * Describes one question for kotlinx serialization, bundling its text, required flag, format,
 * type, answer options and properties.
 */
package search2

import com.ralravan.consumer.core.model.search.QuestionFormat
import com.ralravan.consumer.core.model.search.QuestionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Omitted options decode to an empty list, while an explicit null stays null.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.search.Question")
data class Question(
    val id: String,
    val required: Boolean,
    val title: String,
    val description: String? = null,
    val helpfulText: String? = null,
    val format: QuestionFormat,
    val type: QuestionType,
    val options: List<PossibleAnswer>? = emptyList(),
    val properties: QuestionProperties
)
