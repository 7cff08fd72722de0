/*
 * Renders one lazy-list item: the stored composable fetches the attachment at the item's index and
 * shows it with the user, and invoke passes the scope, index, composer and changed flags straight
 * to that composable.
 */
package app.chat.attachment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.User

class AttachmentItemContent(
    private val attachments: List<Attachment>,
    private val user: User,
    private val onAttachmentClick: (Int) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val attachment = attachments[index]
        showAttachmentItem(attachment, user, { onAttachmentClick(index) })
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // A composable lambda is compiled to a function taking the composer and the changed flags.
        @Suppress("UNCHECKED_CAST")
        val compiledContent = content as (LazyItemScope, Int, Composer, Int) -> Unit
        compiledContent(scope, index, composer, changed)
    }
}
