/*
 * Holds a review of work that was carried out, with every field optional, and exposes it as a
 * SortOption by mapping title, postcode, body and recommendation to key, label, description and
 * sortGroup.
 */
package app.feed.sort

import android.net.Uri
import java.time.LocalDate

/**
 * Photos default to an empty list, while every other field defaults to null.
 */
data class WorkCarriedOut(
    val telroTro: ReviewTelroTro? = null,
    val qualityRating: Int? = null,
    val reliabilityRating: Int? = null,
    val communicationRating: Int? = null,
    val reviewTitle: String? = null,
    val reviewBody: String? = null,
    val dateOfExperience: LocalDate? = null,
    val valueOfWork: Double? = null,
    val postCode: String? = null,
    val recommendation: ReviewTradeRecommendation? = null,
    val photos: List<Uri> = emptyList()
) : SortOption {
    override val key: String?
        get() = this.reviewTitle

    override val label: String?
        get() = this.postCode

    override val description: String?
        get() = this.reviewBody

    override val sortGroup: ReviewTradeRecommendation?
        get() = this.recommendation


}
