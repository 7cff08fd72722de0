/*
 * Fills a lazy list with one CountryItemContent row per country in the current results. The State
 * is read each time the list content runs, so the rows follow the latest list rather than the one
 * present when the builder was made.
 */
package app.profile.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.phonecountry.CountryItem

class CountryListBuilder(
    private val countriesState: State<List<CountryItem>>,
    private val selected: CountryItem,
    private val onSelect: (CountryItem) -> Unit,
    private val onDismiss: () -> Unit,
    private val color: Color,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val countries = countriesState.value
        val itemContent = CountryItemContent(countries, selected, onSelect, onDismiss, color)
        lazyListScope.items(
            count = countries.size,
            key = { index: Int -> countries[index].name },
            contentType = { _: Int -> null },
            itemContent = { index: Int -> itemContent(this, index) },
        )
    }
}
