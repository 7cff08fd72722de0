/*
 * Supplies a screen's overflow menu: a centring box to hold the opener, a top-bar button, and a
 * modal sheet that lists OverflowMenuItem entries. ActionSheetContent keeps no open flag of its
 * own. The sheet shows for as long as it is composed. Whether it is open is therefore the caller's
 * state: the button's onClick is where the caller shows it, and onDismissRequest is where the
 * caller removes it.
 */
package app.designsystem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.components2.OverflowMenuItem

/** Holds a screen's bottom-sheet opener (the overflow button of a top bar). */
@Composable
fun ModalBottomSheetHost(content: @Composable () -> Unit) {
    // The box only centres its content; it adds no padding, size or state.
    Box(contentAlignment = Alignment.Center) { content() }
}

/** The top bar's overflow button that opens a screen's action sheet. */
@Composable
fun OverflowMenuButton(onClick: () -> Unit) {
    // The test tag lets UI tests find the button. A click just calls onClick; the button holds no
    // sheet state.
    IconButton(onClick = onClick, modifier = Modifier.testTag("OverflowMenuButton")) {
        // This description is what screen readers announce for the icon-only button.
        Icon(Icons.Filled.MoreVert, contentDescription = "More options")
    }
}

/**
 * A modal bottom sheet listing [items], each with its icon and label in its colour; choosing one
 * closes the sheet and runs the item's action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionSheetContent(items: List<OverflowMenuItem>, onDismissRequest: () -> Unit) {
    // skipPartiallyExpanded opens the sheet straight to full height instead of stopping half-way.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        modifier = Modifier.testTag("ActionSheet"),
    ) {
        // Rows follow the list's order. An empty list gives a sheet holding only the bottom
        // spacer.
        items.forEach { item ->
            val color = item.contentColor
            // Dismissal is requested before the item's action runs, so any screen or dialog the
            // action opens comes after the sheet has been asked to close.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable { onDismissRequest(); item.onClick() }
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has no content description because the label beside it names the row.
                // Icon and text share the item's colour.
                Icon(painterResource(item.iconResId), contentDescription = null, tint = color)
                Spacer(Modifier.width(16.dp))
                Text(item.label, color = color)
            }
        }
        // This spacer is as tall as the system navigation bar's inset, which keeps the last row
        // clear of that bar.
        Spacer(Modifier.navigationBarsPadding())
    }
}
