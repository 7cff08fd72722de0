package com.ralravan.consumer.feature.search.searchresults.model

import androidx.annotation.StringRes
import com.ralravan.consumer.R
import com.ralravan.frontendanalytics.SortType

/**
 * Sort-by algorithm selector for search results.
 */
enum class SortAlgorithm(
    /** Query parameter value, or null when there is none. */
    val queryParam: String?,
    /** String resource for the option label. */
    @StringRes val displayName: Int,
    /** String resource for the button label. */
    @StringRes val buttonDisplayName: Int,
    val analyticsParam: SortType,
) {
    /**
     * Default order: a null queryParam means no sort parameter, and the option label differs from
     * the button label.
     */
    MOST_RELEVANT(
        queryParam = null,
        displayName = R.string.search_sort_option_most_relevant_default,
        buttonDisplayName = R.string.search_sort_option_most_relevant,
        analyticsParam = SortType.MostRelevant,
    ),
    /**
     * Uses one string resource for both the option and the button label.
     */
    HIGHEST_RATED(
        queryParam = "sort_by_reviews_score",
        displayName = R.string.search_sort_option_highest_rated,
        buttonDisplayName = R.string.search_sort_option_highest_rated,
        analyticsParam = SortType.HighestRated,
    )
}
