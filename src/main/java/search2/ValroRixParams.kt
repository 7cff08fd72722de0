/*
 * Serializable parameters built around one search key and category, where the trade id and
 * bookable service are optional and default to null.
 */
package search2

import com.ralravan.consumer.core.model.requestquote.BookableService
import kotlinx.serialization.Serializable

@Serializable
data class ValroRixParams(
    val searchKey: String,
    val categoryId: Int,
    val categoryLabel: String,
    val tradeId: Long? = null,
    val bookableService: BookableService? = null,
)
