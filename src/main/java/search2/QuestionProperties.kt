/*
 * Optional answer constraints for a question: numeric bounds, an other-answer flag and an image
 * size.
 */
package search2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode as unset.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.search.QuestionProperties")
data class QuestionProperties(
    val minimum: Int? = null,
    val maximum: Int? = null,
    val allowOther: Boolean? = null,
    val imageSize: String? = null
)
