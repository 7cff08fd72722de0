/*
 * Describes one kind of attachment: a predicate that picks it, an optional label, composable
 * content given a shared state list, a text formatter (defaults to the name, or empty when null)
 * and a type.
 */
package app.option

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import io.getstream.chat.android.models.Attachment

open class AttachmentFactory(
    val canHandle: (Attachment) -> Boolean,
    val label: (@Composable (Attachment) -> Unit)? = null,
    val content: @Composable (Attachment, SnapshotStateList<Attachment>) -> Unit,
    val textFormatter: (Attachment) -> String = { attachment -> attachment.name.orEmpty() },
    val type: AttachmentType = AttachmentType.NONE,
)
