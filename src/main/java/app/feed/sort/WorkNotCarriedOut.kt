/*
 * Review of work not carried out, with a single averageRating, exposed as a SortOption through
 * title, postcode, body and recommendation.
 */
package app.feed.sort

data class WorkNotCarriedOut(
    val averageRating: Int? = null,
    val reviewTitle: String? = null,
    val reviewBody: String? = null,
    val postCode: String? = null,
    val recommendation: ReviewTradeRecommendation? = null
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
