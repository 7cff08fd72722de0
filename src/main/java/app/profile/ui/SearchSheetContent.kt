/*
 * Lays out a country search sheet: a search field bound to queryState, then either an empty-state
 * message or a lazy list of results. Typing only writes the new text into queryState. The results
 * arrive through resultsState, which is read on each composition to choose between the two
 * branches. The list content is a remembered CountryListBuilder, and tapping a row calls onSelect
 * and then the sheet's dismiss request.
 */
package app.profile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.phonecountry.CountryItem
import app.ui.shared.InputTextField

class SearchSheetContent(
    private val search: CountryItem,
    private val onSelect: (CountryItem) -> Unit,
    private val contentColor: Color,
    private val queryState: MutableState<String>,
    private val resultsState: State<List<CountryItem>>,
) {
    // Bottom sheet body: search field followed by the country list or an empty state.
    @Composable
    operator fun invoke(
        scope: ColumnScope,
        onDismissRequest: () -> Unit,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Reading queryState here makes this block recompose when the text changes, so the
            // field always shows the latest value.
            val query = queryState.value
            // Each edit is written straight back into queryState, and the field takes its value
            // from that same state, so the text shown is whatever the state holds.
            InputTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp,
                    ),
                leadingIcon = SearchFieldSlots.leadingIcon,
                value = query,
                icon = SearchFieldSlots.trailingIcon,
                onValueChange = { newQuery ->
                    queryState.value = newQuery
                },
                shape = RoundedCornerShape(32.dp),
                singleLine = true,
                capitalization = KeyboardCapitalization.Words,
            )
            val results = resultsState.value
            // Any empty result list, whether from a query that matches nothing or an empty source,
            // shows the message instead of the list.
            if (results.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize().padding(32.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = "No countries found",
                            color = MaterialTheme.colorScheme.onSurface,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = "Try adjusting your search",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            } else {
                // The remember keys leave out resultsState because the builder keeps the State
                // itself and reads its value when the list content runs; a change of selection,
                // callbacks or color makes a new builder.
                val listContent = remember(search, onSelect, onDismissRequest, contentColor) {
                    // The country passed in as search becomes the builder's selected item, so the
                    // row equal to it gets the check mark and accent color.
                    CountryListBuilder(resultsState, search, onSelect, onDismissRequest, contentColor)
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    content = listContent,
                )
            }
        }
    }
}
