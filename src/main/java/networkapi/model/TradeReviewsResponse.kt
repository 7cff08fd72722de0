/*
 * Paged response holding SelneRioResponse items in data, alongside integer page, size and total
 * fields.
 */
package networkapi.model

import kotlinx.serialization.Serializable

@Serializable
data class TradeReviewsResponse(
  val data: List<SelneRioResponse>,
  val page: Int,
  val size: Int,
  val total: Int
)
