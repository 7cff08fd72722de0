/*
 * Builds the item lambda for a lazy list: each index looks up its item, compares it with the
 * current selection and renders a radio button wired to the click callback.
 */
package app.ui.components2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import designsystem.SelectionRadioButton

/**
 * Item content for a lazy list of radio items, addressed by index.
 */
fun LazyCategoryItem(
    items: List<SelectionRadioItem>,
    selectedItem: SelectionRadioItem?,
    onItemClick: (SelectionRadioItem) -> Unit,
    enabled: Boolean,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    items[index].let {
        val isSelected = it == selectedItem
        // Keyed on onItemClick, so the wrapper is recreated only when the callback changes.
        val onClick = remember(onItemClick) { { item: SelectionRadioItem -> onItemClick(item) } }
        SelectionRadioButton(it, isSelected, onClick, enabled)
    }
}
