/*
 * Serializable funnel payload: id and the Path2 list are required, while startingScreen falls back
 * to null when absent.
 */
package app.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralravan.consumer.core.model.CategoryFunnelResponse")
data class CategoryFunnelResponse(
    val id: Int,
    val startingScreen: Int? = null,
    val paths: List<Path2>,
)
