/*
 * Shows a message's attachments as a horizontally scrolling row of chips. The row is full width,
 * with 8dp top padding and 8dp gaps. It is aligned to the end edge for assistant messages and to
 * the start edge otherwise. The selection sets and the optional remove and tap callbacks are
 * passed unchanged to attachmentItems, which fills the row.
 */
package assistant.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun attachmentList(
    attachments : List<AttachmentFormInputContent> ,
    @SuppressLint("ModifierParameter") modifier : Modifier = Modifier ,
    contentPadding : PaddingValues = PaddingValues(horizontal = 16.dp) ,
    isAssistantMessage : Boolean = false ,
    selectionSet : Set<String> = emptySet() ,
    chipSelectedColors : Set<String> = emptySet() ,
    onRemove : ((AttachmentFormInputContent) -> Unit)? = null ,
    onTap : ((AttachmentFormInputContent) -> Unit)? = null ,
) {
    LazyRow(
        modifier = modifier.fillMaxWidth()
            .padding(top = 8.dp) ,
        contentPadding = contentPadding ,
        horizontalArrangement = Arrangement.spacedBy(
            space = 8.dp ,
            alignment = if (isAssistantMessage) Alignment.End else Alignment.Start
        ) ,
    ) {
        attachmentItems(
            list = attachments ,
            selectionSet = selectionSet ,
            chipSelectedColors = chipSelectedColors ,
            onRemove = onRemove ,
            onTap = onTap
        )
    }
}
