/*
 * Serializable page of MatchingItem results with page, size and total counters plus MatchingMeta;
 * no field is nullable or defaulted, so each must be present when decoding.
 */
package networkapi.model

import app.matching.model.MatchingItem
import app.model2.MatchingMeta
import kotlinx.serialization.Serializable

@Serializable
data class MatchingSearchResponse(
    val page: Int,
    val size: Int,
    val total: Int,
    val data: List<MatchingItem>,
    val meta: MatchingMeta
) {
    companion object {}
}
