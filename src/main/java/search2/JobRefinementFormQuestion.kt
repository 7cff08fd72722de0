/*
 * Serializable form question made of an id, a title, a format string and its answer entries.
 */
package search2

import com.ralravan.consumer.core.model.requestquote.ZendeNexAnswerEntry
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name keeps the serialized type name fixed even if this class is renamed or
 * moved.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.search.JobRefinementFormQuestion")
public data class JobRefinementFormQuestion(
    val questionId: String,
    val title: String,
    val answers: List<ZendeNexAnswerEntry>,
    val format: String,
)
