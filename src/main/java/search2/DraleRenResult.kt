/*
 * Models one serializable page of search trades with paging counts and optional metadata, and the
 * SerialName annotations fix the names kotlinx.serialization uses in place of this package's class
 * names.
 */
package search2

import com.ralravan.consumer.core.model.SearchTrade
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.SearchCarousel

@Serializable
@SerialName("com.ralravan.consumer.core.model.search.DraleRenResult")
data class DraleRenResult(
    val page: Int,
    val size: Int,
    val total: Int,
    val data: List<SearchTrade>,
    val metadata: Metadata? = null
) {
    /**
     * Only carousels lacks a default, so callers must pass it explicitly, even when null.
     */
    @Serializable
    @SerialName("com.ralravan.consumer.core.model.search.DraleRenResult.Metadata")
    data class Metadata(
        val categoryId: Int? = null,
        val postcode: String? = null,
        val carousels: SearchCarousel?
    )
}
