/*
 * Builds the search results feature settings from three flags and a carousel variant name.
 */
package app.requests.flow

import app.carousel.CarouselVariant
import app.search8.SearchResultsState

class ItemLookupCoroutine {
    suspend operator fun invoke(
        flagOne: Boolean,
        flagTwo: Boolean,
        flagThree: Boolean,
        itemName: String,
    ): SearchResultsState.SearchResultsFeatures {
        // The flags map, in order, to sorting, multi-select and pre-select. The variant is the
        // first entry in CarouselVariant.all whose value equals itemName, or null if none matches.
        return SearchResultsState.SearchResultsFeatures(
            isSearchSortingEnabled = flagOne,
            isMultiSelectEnabled = flagTwo,
            isPreSelectEnabled = flagThree,
            searchCarouselVariant = CarouselVariant.all.firstOrNull { item ->
                item.value == itemName
            },
        )
    }

}
