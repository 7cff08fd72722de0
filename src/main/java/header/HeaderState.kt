package header

/**
 * The search results' collapsing header: expanded until the list scrolls under it.
 */
data class HeaderState(
    val isExpanded: Boolean = true,
)
