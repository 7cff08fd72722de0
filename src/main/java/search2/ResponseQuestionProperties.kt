/*
 * Holds optional limits and display settings for a response question.
 */
package search2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so keys missing from the input still decode.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.search.ResponseQuestionProperties")
data class ResponseQuestionProperties(
    val minimum: Int? = null,
    val maximum: Int? = null,
    val allowOther: Boolean? = null,
    val visualSize: String? = null,
    val otherMinCharacter: Int? = null,
    val otherMaxCharacter: Int? = null
)
