/*
 * Compose pieces for a search screen and its subcategory list. SearchBarWithResults stacks a
 * search field over a lazy result list. It takes its query, loading and error flags from the
 * caller and reports edits, clears and result clicks back through callbacks, so it holds no state.
 * SubcategoryRow maps an item's selection flag and label onto SubcategoryEntry, which draws a
 * clickable row of text and a chevron.
 */
package app.ui.components2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.R
import designsystem.AppSearchField
import designsystem.resolveText
import app.ui.components2.PhotoListItem
import theme.appTypography

/**
 * Passes the whole item as the click payload, so the callback receives the same object that was
 * rendered.
 */
@Composable
fun SubcategoryRow(
    subcategory: PhotoListItem,
    onClick: (SelectableListItem) -> Unit,
) {
    SubcategoryEntry(
        assign = subcategory.isSelected,
        text = subcategory.label,
        item = subcategory,
        onClick = onClick,
    )
}

/**
 * The caller's content draws each result and decides when to call the click handler handed to it.
 */
@Composable
fun <T> SearchBarWithResults(
    modifier: Modifier,
    searchModifier: Modifier,
    placeholder: AnnotatedString,
    searchQuery: String,
    searchResults: List<T>,
    error: Boolean,
    loading: Boolean,
    content: @Composable (T, (T) -> Unit) -> Unit,
    onClearClick: () -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onResultClickListener: (T) -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val colors = AppSearchFieldDefaults.colors(
            accentColor = MaterialTheme.colorScheme.primary,
            hintColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // Each edit goes straight to onSearchQueryChange. The shown value changes only when the
        // caller passes a new searchQuery.
        AppSearchField(
            modifier = searchModifier,
            placeholder = placeholder,
            value = searchQuery,
            isError = error,
            leadingIcon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) },
            trailingIcon = {
                // The clear button is offered only while no search is running
                if (!loading && searchQuery.isNotEmpty()) {
                    // Clearing is left to the caller, and nothing here empties the query.
                    IconButton(onClick = onClearClick) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            },
            onValueChange = onSearchQueryChange,
            shape = RoundedCornerShape(32.dp),
            colors = colors,
            imeAction = ImeAction.Search,
            testTag = "searchBarTag",
        )
        // With no results the list is not composed at all. Loading and error play no part in this
        // check.
        if (searchResults.isNotEmpty()) {
            // imePadding keeps the last results above the on-screen keyboard.
            LazyColumn(
                modifier = Modifier
                    .testTag("searchBarResultTag")
                    .fillMaxWidth(1f)
                    .imePadding(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(32.dp),
            ) {
                // No key is given, so results are tracked by their position.
                items(searchResults) { result ->
                    content(result, onResultClickListener)
                }
            }
        }
    }
}

@Composable
fun ErrorMessage(errorResource: ErrorResource) {
    Text(text = resolveText(errorResource.text))
}

/**
 * assign changes only the font weight. A click always reports item, whatever text is shown.
 */
@Composable
fun SubcategoryEntry(
    assign: Boolean,
    text: String,
    item: SelectableListItem,
    onClick: (SelectableListItem) -> Unit,
) {
    // Assigned entries are shown in a heavier weight
    val style = if (assign) {
        MaterialTheme.appTypography.body.copy(fontWeight = FontWeight.SemiBold)
    } else {
        MaterialTheme.appTypography.body
    }
    Row(
        modifier = Modifier.clickable { onClick(item) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f with fill gives the label all the width the chevron leaves, which pushes the
        // chevron to the row's end.
        Text(
            text = text,
            modifier = Modifier.weight(1f, fill = true),
            style = style,
        )
        Icon(
            painter = painterResource(R.drawable.ic_chevron),
            contentDescription = "Subcategories",
            tint = MaterialTheme.colorScheme.secondary,
        )
    }
}
