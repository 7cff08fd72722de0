/*
 * Draws one row of a lazy list of attachment files: a bordered box with the file name and a
 * switch. When the item is selected and has a preview, it adds an input field for the preview
 * value. The class is built once with the source list, the mutable state list and a click
 * callback, then invoked for each index from a LazyItemScope. Every edit writes a copied
 * AttachmentFile into items at the same index and then passes that stored copy to onClick.
 */
package app.ui.compose3

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Reads from attachments but writes into items by the same index, so both lists must hold every
 * index passed to invoke.
 */
internal class AttachmentItemContent(
    private val attachments: List<AttachmentFile>,
    private val spacing: Dp,
    private val padding: PaddingValues,
    private val items: SnapshotStateList<AttachmentFile>,
    private val onClick: (AttachmentFile) -> Unit,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = attachments[index]
        val selected = item.selected

        // The row grows to make room for the input field when it is shown
        val height =
            if (item.preview != null && selected) {
                // With spacing of 48.dp, a selected item with a preview gets 96.dp, which leaves
                // room for the name row and the input field.
                spacing * 2
            } else {
                spacing
            }

        // Without an error the border has the same colour as the background, so only an item with
        // an error shows a visible outline.
        val borderColor =
            if (item.error == null) {
                ChatTheme.colors.inputBackground
            } else {
                ChatTheme.colors.error
            }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .height(height)
                .border(1.dp, borderColor, ChatTheme.shapes.inputField)
                .clip(ChatTheme.shapes.inputField)
                .background(ChatTheme.colors.inputBackground)
        ) {
            // Needed to turn start and end padding into left and right for right-to-left layouts;
            // only horizontal padding is applied, and any vertical values in padding are ignored.
            val layoutDirection = LocalLayoutDirection.current

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(
                        start = padding.calculateStartPadding(layoutDirection),
                        end = padding.calculateEndPadding(layoutDirection),
                    )
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1 gives the name the remaining width, so the switch stays at the end
                    // of the row.
                    Text(
                        text = item.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        color = ChatTheme.colors.textPrimary,
                        fontSize = 16.sp,
                    )

                    // Toggling stores a copy with the new selected flag at index in items, then
                    // hands onClick the stored copy, so the callback sees the updated value rather
                    // than the old item.
                    Switch(
                        checked = item.selected,
                        onCheckedChange = { checked ->
                            items[index] = item.copy(selected = checked)
                            onClick(items[index])
                        },
                        thumbContent = {
                            if (item.selected) {
                                // The check mark is drawn inside the thumb only when the item is
                                // selected, and it has no content description.
                                Icon(
                                    imageVector = Icons.Filled.Check,
                                    contentDescription = null,
                                )
                            }
                        },
                        colors = SwitchDefaults.colors(
                            checkedTrackColor = ChatTheme.colors.accent,
                            checkedBorderColor = ChatTheme.colors.accent,
                            uncheckedTrackColor = ChatTheme.colors.inactive,
                            uncheckedBorderColor = ChatTheme.colors.inactive,
                        ),
                    )
                }

                // Copied into a local val so the null check below can smart-cast it.
                val preview = item.preview
                if (preview != null && selected) {
                    // Each keystroke replaces only the preview value and keeps selected and the
                    // other fields from the item read at composition; preview.value is shown
                    // through toString, and the stored copy is reported through onClick.
                    InputField(
                        value = preview.value.toString(),
                        onValueChange = { text ->
                            items[index] = item.copy(preview = preview.copy(value = text))
                            onClick(items[index])
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        placeholder = preview.hint,
                        shape = RoundedCornerShape(0),
                        contentPadding = PaddingValues(vertical = 0.dp),
                        keyboardOptions = KeyboardOptions(keyboardType = preview.keyboardType),
                    ) {
                        Text(text = item.name)
                    }
                }
            }
        }
    }
}
