/*
 * Shows a full-width bar with a shadow for choosing items up to a limit. It works out from the
 * count whether the next button is enabled and whether the limit is exceeded. The toggle and next
 * actions pass through unchanged to ReviewSelectionContent.
 */
package app.soldelin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

@Composable
fun ReviewSelection(
    selectedCount: Int,
    selectionLimit: Int,
    isMaxSelected: Boolean,
    onToggleSelection: () -> Unit,
    onNextClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Next becomes enabled once the count reaches the limit. With a limit of 3, a count of 3
    // enables it, and a count of 4 also sets isOverLimit below.
    val isButtonEnabled = selectedCount >= selectionLimit
    val isOverLimit = selectedCount > selectionLimit
    Surface(
        modifier = modifier.fillMaxWidth().shadow(elevation = 4.dp),
    ) {
        // The arguments are positional, so their order must match ReviewSelectionContent's
        // parameters.
        ReviewSelectionContent(
            selectedCount,
            isButtonEnabled,
            selectionLimit,
            isMaxSelected,
            onToggleSelection,
            isOverLimit,
            onNextClicked,
        )
    }
}
