package app.feed.sort

/**
 * The answers of the leave-a-review form: WorkCarriedOut or WorkNotCarriedOut. Its title is the
 * key, its postcode the label, its body the description and its recommendation the sort group.
 * This is the version built; `SortOption.java` (primary/secondary/tertiary texts) is another one.
 */
interface SortOption {
    val key: String?
    val label: String?
    val description: String?
    val sortGroup: ReviewTradeRecommendation?
}
