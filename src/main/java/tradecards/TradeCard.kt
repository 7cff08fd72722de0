package tradecards

/**
 * A ticked trade as the review screen lists it and the multi-select analytics describe it: its
 * company id, category names, review figures and where it is based.
 */
data class TradeCard(
    val companyId: Long,
    val name: String,
    val categories: List<String>,
    val rating: Rating,
    val location: Location,
) {
    data class Rating(val reviewCount: Long?, val averageScore: Double?)

    data class Location(val name: String?)
}
