/*
 * Holds five untyped captured values and a variant, and exposes composable content for an
 * animated-visibility scope that casts those values differently per variant. Variant 0 reads a
 * list of attachments from a State and the sender from a Message, then passes them to cc0.k_2.b
 * with a remembered page-click callback and the dismiss callback. Every other variant renders one
 * AttachmentItem with two set-membership flags and two remembered click actions.
 */
package app.attachments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import assistant.ui.AttachmentClickAction
import assistant.ui.AttachmentViews
import com.ralravan.consumer.core.model.assistant.Attachment
import io.getstream.chat.android.models.Message

internal class AttachmentSwitchContent(
    private val messageOrAttachment: Any?,
    private val onDismissOrIds: Any?,
    private val scopeOrOtherIds: Any?,
    private val pagerStateOrAction: Any?,
    private val attachmentsOrOtherAction: Any?,
    private val variant: Int,
) {
    // Each variant reads the captured values as different types.
    @Suppress("UNCHECKED_CAST")
    val content: @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
        when (variant) {
            0 -> {
                // Reading the State inside the composable means a new list value recomposes this
                // content.
                val attachments = (attachmentsOrOtherAction as State<*>).value as List<*>
                val user = (messageOrAttachment as Message).user
                val onDismiss = onDismissOrIds as () -> Unit
                val scope = scopeOrOtherIds as rp0.c0_2
                val pagerState = pagerStateOrAction as j0.f0_2
                // Remembered against the dismiss callback, scope and pager state, so a new
                // callback is built only when one of them changes.
                val onPageClick = remember(onDismiss, scope, pagerState) {
                    a90.l_2(onDismiss, scope, pagerState, 1)
                }
                cc0.k_2.b(attachments, user, onPageClick, onDismiss, null)
            }

            else -> {
                val otherAction = attachmentsOrOtherAction as (Attachment) -> Unit
                val attachment = messageOrAttachment as Attachment
                // Both flags look up the attachment's id in a set; an empty set or a missing id
                // gives false.
                val containedInIds = (onDismissOrIds as Set<*>).contains(attachment.id)
                val containedInOtherIds = (scopeOrOtherIds as Set<*>).contains(attachment.id)
                // A null action is accepted; hasAction records that, and the null is still wrapped
                // in an AttachmentClickAction below.
                val action = pagerStateOrAction as ((Attachment) -> Unit)?
                val hasAction = action != null
                val onAction = remember(action, attachment) {
                    AttachmentClickAction(action, attachment, 0)
                }
                // The two actions differ only in the callback they wrap and the trailing 0 or 1.
                val onOtherAction = remember(otherAction, attachment) {
                    AttachmentClickAction(otherAction, attachment, 1)
                }
                AttachmentViews.AttachmentItem(
                    attachment,
                    containedInIds,
                    containedInOtherIds,
                    hasAction,
                    onAction,
                    onOtherAction,
                )
            }
        }
    }
}
