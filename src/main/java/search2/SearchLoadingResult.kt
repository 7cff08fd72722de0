package search2

/**
 * Key and title both default to "loading", so default instances share one key.
 */
data class SearchLoadingResult(
    override val key: String = "loading",
    override val title: String = "loading",
    val logoUrl: String = "",
    val showAsBold: Boolean = false,
    val hasSubCategories: Boolean = false,
) : TitledItem
