/*
 * Describes a serializable category tree, each node holding its own subcategories plus noindex and
 * nofollow flags.
 */
package app.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralravan.consumer.core.model.Category")
data class Category(
    val id: Int,
    val label: String,
    val name: String,
    val subcategories: List<Category>,
    val noindex: Boolean,
    val nofollow: Boolean,
)
