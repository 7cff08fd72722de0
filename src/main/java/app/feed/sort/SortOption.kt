package app.feed.sort

/**
 * The answers of the leave-a-review form: WorkCarriedOut or WorkNotCarriedOut. Its title is the
 * key, its postcode the label, its body the description and its recommendation the sort group.
 */
interface SortOption {
    val key: String?
    val label: String?
    val description: String?
    val sortGroup: ReviewTradeRecommendation?
}
