/*
 * Shows search results as a scrolling list of clickable cards, sending the tapped Category back
 * through onResultClickListener. Each card shows only a gray "Collection ID" line, and only when
 * the category has one.
 */
package app.review3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.applyListStyle
import search2.Category

/**
 * Composable component that displays search results with interactive controls.
 */

// Sample search results, numbered from 1 to 6.
private val sampleResults = List(6) { n ->
    Category(
        start = n + 1,
        title = "Some trade ${n + 1}",
        isSelected = false
    )
}

//region Search Results

@Composable
fun SearchResults(
    searchResults: List<Category>,
    isLoading: Boolean,
    onResultClickListener: (Category) -> Unit,
    onHeaderActionClick: (Category) -> Unit,
    canLoadMore: Boolean,
    onSearchQueryChange: (String) -> Unit
) {
    Column {
        // weight(1f) gives the list the height left over in the outer Column. Cards sit 32dp
        // apart, inside 16dp of padding on every edge.
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth().applyListStyle(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp)
        ) {
            // One card is drawn for each element of searchResults, in list order, so an empty list
            // draws no cards.
            items(searchResults) { category ->
                Card(
                    onClick = { onResultClickListener(category) },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Column(
                        modifier = Modifier.padding(16.dp)
                    ) {
                        // A null collectionId leaves the inner Column empty, so the card shows
                        // only its 16dp padding.
                        category.collectionId?.let { id ->
                            Text(
                                text = "Collection ID: $id",
                                style = MaterialTheme.typography.bodySmall,
                                color = Color.Gray
                            )
                        }
                    }
                }
            }
        }
    }
}
//endregion
