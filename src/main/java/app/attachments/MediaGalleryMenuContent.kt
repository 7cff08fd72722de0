/*
 * Builds composable menu content for the attachment at the pager's current index. When that index
 * fits the attachment list, it assembles option entries and passes the attachment with that list
 * to onAction. Four boolean fields of config.e decide which options appear, in the fixed order
 * reply, show in chat, save image and delete. The connection state changes the tint and the final
 * argument of the save and delete entries.
 */
package app.attachments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.ralravan.consumer.R
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryConfig
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

internal class MediaGalleryMenuContent(
    private val pagerState: j0.b_2,
    private val currentUser: User?,
    private val message: Message,
    private val connectionState: ConnectionState,
    private val config: MediaGalleryConfig,
    private val onAction: @Composable (Attachment, List<tb0.c_2>) -> Unit,
    private val attachments: State<List<Attachment>>
) {
    val content: @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
        // A negative index, one past the end, or an empty list fails the check below, so nothing
        // is emitted.
        val index = pagerState.k()
        val currentAttachments = attachments.value
        if (index in currentAttachments.indices) {
            val currentAttachment = attachments.value[pagerState.k()]

            // Shadows the constructor's config with its nested e; the config.a to config.d reads
            // below refer to this inner object.
            val config = config.e
            val message = message
            val connectionState = connectionState

            // Only the Connected subtype counts; every other connection state makes isConnected
            // false.
            val isConnected = connectionState is ConnectionState.Connected

            // Example: with b and c set while offline, the list holds a reply entry and then a
            // save entry whose tint is field d and whose last argument is false.
            val mediaGalleryOptions = buildList {
                if (config.b) {
                    add(
                        tb0.c_2(
                            tj0.j_2.P(R.string.stream_compose_media_gallery_preview_reply),
                            cd0.g_2.a().a,
                            u2.b_2.a(R.drawable.stream_compose_ic_reply),
                            cd0.g_2.a().a,
                            tb0.d_2(message),
                            true,
                        ),
                    )
                }
                if (config.a) {
                    add(
                        tb0.c_2(
                            tj0.j_2.P(R.string.stream_compose_media_gallery_preview_show_in_chat),
                            cd0.g_2.a().a,
                            u2.b_2.a(R.drawable.stream_compose_ic_show_in_chat),
                            cd0.g_2.a().a,
                            tb0.f_2(message),
                            true,
                        ),
                    )
                }
                if (config.c) {
                    // One tint goes into both colour slots; offline swaps field a of cd0.g_2.a()
                    // for field d.
                    val tint = if (isConnected) {
                        cd0.g_2.a().a
                    } else {
                        cd0.g_2.a().d
                    }
                    add(
                        tb0.c_2(
                            tj0.j_2.P(R.string.stream_compose_media_gallery_preview_save_image),
                            tint,
                            u2.b_2.a(R.drawable.stream_compose_ic_download),
                            tint,
                            tb0.e_2(message),
                            isConnected,
                        ),
                    )
                }
                // Deleting is only offered for the current user's own messages.
                if (config.d &&
                    message.user.id == currentUser?.id
                ) {
                    // Online, delete takes field m rather than a; offline it falls back to field
                    // d, as save does.
                    val tint = if (isConnected) {
                        cd0.g_2.a().m
                    } else {
                        cd0.g_2.a().d
                    }
                    add(
                        tb0.c_2(
                            tj0.j_2.P(R.string.stream_compose_media_gallery_preview_delete),
                            tint,
                            u2.b_2.a(R.drawable.stream_compose_ic_delete),
                            tint,
                            tb0.a_2(message),
                            isConnected,
                        ),
                    )
                }
            }

            // This is the only call to onAction, and it is skipped when the index is out of range.
            onAction(currentAttachment, mediaGalleryOptions)
        }
    }
}
