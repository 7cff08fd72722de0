package search2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Experiment id, variant and experiment name may be null here, unlike in ZendeNexForm.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.search.ZendeNexFormResponse")
data class ZendeNexFormResponse (
    val formId: String,
    val categoryId: Int,
    val experimentId: String?,
    val questions: List<ResponseQuestion>,
    val variant: String?,
    val experimentName: String?
)
