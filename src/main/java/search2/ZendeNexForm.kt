/*
 * Serializable experiment form that holds its questions along with ids, variant and experiment
 * name, none of them nullable.
 */
package search2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the serialized type name, so renaming the class leaves the encoded name
 * unchanged.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.search.ZendeNexForm")
data class ZendeNexForm(
    val id: String,
    val experimentId: String,
    val questions: List<Question>,
    val variant: String,
    val experimentName: String,
)
