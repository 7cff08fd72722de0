/*
 * Lazy-list item, invoked as a LazyItemScope lambda, that shows a HorizontallyAnimatedList row for
 * its label and index, expanding it in vertically and shrinking it out according to the item's
 * state.
 */
package app.ui.components2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import options.HorizontallyAnimatedList

class AnimatedListItem(
    val state: SelectionRadioItem?,
    val label: String,
    val index: Int,
    val onClick: (String) -> Unit,
    val expanded: Boolean,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // A null state counts as false, so the row stays hidden.
        AnimatedVisibility(
            visible = state?.allowCustomInput == true,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            HorizontallyAnimatedList(
                index = Integer.valueOf(index),
                onClick = onClick,
                text = label,
                isSelected = expanded
            )
        }
    }
}
