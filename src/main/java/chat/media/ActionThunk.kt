/*
 * Packs one of many small callbacks into a single no-argument function object: each instance holds
 * an integer selector and two untyped values. `invoke` casts the two values to whatever types the
 * chosen branch needs, runs that branch and returns its result. A mismatched pair therefore fails
 * with a ClassCastException only when the thunk is run, not when it is built. The media attachment
 * adapter uses selector 0 as its thumbnail-load completion callback.
 */
package chat.media

import android.app.PendingIntent
import android.content.Context
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.g3_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.w2_2
import androidx.compose.ui.layout.f0_2
import app.ralravan.actions.ActionTask
import app.animation.AnimationEncoder
import app.animation.AnimationFrame
import app.attachment.isVideo
import app.audio.DefaultMediaPlaybackController
import app.audio.MediaPlaybackController
import lazy.list.ChannelListState
import app.binder.VisibleListItem
import app.state3.LambdaDispatcher
import app.flow.ObservableValue
import app.gallery.MediaAttachmentItem
import app.image.decode.FadeDecoderCallback
import app.image.decode.ImageRequest
import app.inspection.CompositionHolder
import app.inspection.SlotLocation
import app.inspection.collectPath
import app.layout.BoundsProvider
import app.navigation.NavController
import app.photoview.MediaViewCallback
import photoview.swipe.MediaViewHolder
import app.player.PlaybackItem
import app.player.UIState
import app.post.PostedAction
import app.reflect.PropertyHandle
import app.service.selection.ServiceCategorySelected
import app.shared.PackedLong
import app.shared.openImageSource
import app.shared.toDecoderSourceOrNull
import app.shared.toPacked
import app.state.StateUpdater
import app.textclassifier.PendingIntentSender
import app.util.wrapDispatcher
import assistant.ui.Suggestion
import com.braze.communication.dust.h_2
import com.braze.enums.Channel
import com.braze.triggers.actions.g_2
import com.braze.triggers.managers.f_2
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.ralravan.consumer.core.model.Item
import com.ralravan.consumer.core.model.trade.service.ServiceCategorySummary
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.User
import json.JsonConfig
import json.JsonNamesAlias
import json.internal.JsonDescriptor
import json.internal.StructureKinds
import json.names.buildIndex
import json.names.put
import java.nio.ByteBuffer
import kotlin.jvm.internal.i0_2
import kotlin.jvm.internal.m0_2

/**
 * Runs one of several small callbacks, selected by [kind], on the two captured values.
 */
class ActionThunk(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    /**
     * Several branches end with an explicit Unit so that every branch yields a value for the
     * `when` expression.
     */
    override fun invoke(): Any? {
        val p = first
        val q = second
        return when (kind) {
            // Runs after a thumbnail load finishes: it undoes the spinner that the adapter's
            // onStart showed and decides whether the play badge appears.
            0 -> {
                val holder = p as MediaAttachmentAdapter.MediaAttachmentViewHolder
                val item = q as MediaAttachmentItem
                // The badge visibility follows isVideo() on every call, so a recycled holder that
                // last showed a video is corrected for an image.
                holder.binding.playButtonCardView.visibility = if (item.attachment.isVideo()) View.VISIBLE else View.GONE
                with(holder.binding) {
                    progressBar.visibility = View.GONE
                }
            }

            // Returns the path part of the route that follows the deep-link pattern, or "" when
            // the prefix list is empty or no later slash exists.
            1 -> {
                val prefixes = p as List<*>
                val backStackEntry = q as NavController
                val route = backStackEntry.url
                if (prefixes.isNotEmpty()) {
                    val nextSlash = route.indexOf('/', backStackEntry.deepLink.pattern.length + 3)
                    if (nextSlash != -1) {
                        val queryOrFragment = route.indexOfAny(charArrayOf('?', '#'), nextSlash)
                        // Continuing the example, '?' is at 17, so the result is "/items/7"; a
                        // query or fragment is always cut off.
                        if (queryOrFragment == -1) route.substring(nextSlash) else route.substring(nextSlash, queryOrFragment)
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            }

            // Builds a map from JSON names to element indices for a descriptor, including any
            // names given by a JsonNamesAlias annotation.
            2 -> {
                val descriptor = p as JsonDescriptor
                val json = q as JsonConfig
                val builder = LinkedHashMap<String, Int>()
                // Names are lowercased only when case-insensitive matching is enabled and the
                // descriptor is an object.
                val useLowercase = json.configuration.allowCaseInsensitive && descriptor.kind == StructureKinds.OBJECT

                buildIndex(descriptor, json)

                for (elementIndex in 0 until descriptor.elementsCount) {
                    val elementAnnotations = descriptor.getElementAnnotations(elementIndex)
                    val nameAlias = elementAnnotations.filterIsInstance<JsonNamesAlias>().firstOrNull()
                    val aliases = nameAlias?.names()

                    if (aliases != null) {
                        for (alias in aliases) {
                            val key = if (useLowercase) alias.lowercase() else alias
                            put(builder, descriptor, key, elementIndex)
                        }
                    }

                    // The declared element name is added only in lowercase mode; otherwise it is
                    // null and skipped, so the map holds only aliases.
                    val primaryName = if (useLowercase) descriptor.getElementName(elementIndex).lowercase() else null
                    if (primaryName != null) {
                        put(builder, descriptor, primaryName, elementIndex)
                    }
                }

                // An empty builder is swapped for emptyMap() so that a descriptor with no extra
                // names returns a shared empty instance.
                if (builder.isEmpty()) emptyMap<String, Int>() else builder
            }

            // Decodes the request into a Drawable. A byte-buffer source is built by hand only when
            // toDecoderSourceOrNull returns null.
            3 -> {
                val imageRequest = p as ImageRequest
                val isSampled = q as i0_2
                openImageSource(imageRequest.source, imageRequest.config).use { imageSource ->
                    val decoderSource = toDecoderSourceOrNull(imageSource, imageRequest.options, true)
                        ?: ImageDecoder.createSource(
                            imageSource.source().use { byteSource ->
                                byteSource.request(Long.MAX_VALUE)
                                // request(Long.MAX_VALUE) first pulls the whole stream into the
                                // buffer, so its size is the full byte count for the direct
                                // allocation.
                                val buffer = ByteBuffer.allocateDirect(byteSource.buffer.size.toInt())
                                while (!byteSource.buffer.exhausted()) {
                                    byteSource.buffer.read(buffer)
                                }
                                // flip() sets the limit to the bytes written and resets the
                                // position to 0; without it the decoder would see no remaining
                                // bytes.
                                buffer.flip()
                                buffer
                            },
                        )

                    ImageDecoder.decodeDrawable(decoderSource, FadeDecoderCallback(imageRequest, isSampled))
                }
            }

            4 -> com.braze.support.delegates.a_2.a(p, q as PropertyHandle)
            5 -> {
                (p as (Item) -> Unit).invoke(q as Item)
            }

            6 -> h_2.a(p as m0_2<Any?>, q as m0_2<Any?>)
            // Reports whether the list is close enough to its end to load more. With 50 items and
            // a threshold of 10, it is true once the last visible index exceeds 39.
            7 -> {
                val channelListState = p as ChannelListState
                val totalCount = channelListState.source().totalCount
                val lastVisible = channelListState.source().visibleItems.lastOrNull()
                // With no visible items the index is -1, which never passes the final check.
                val lastVisibleIndex = if (lastVisible != null) (lastVisible as VisibleListItem).index else -1
                // The threshold is read from the supplier on every call, so changes to it apply to
                // the next check.
                val threshold = ((q as () -> Any?).invoke() as Number).toInt()
                totalCount > 0 && totalCount > threshold && lastVisibleIndex > totalCount - threshold - 1
            }

            8 -> g_2.a(p as g_2, q as com.braze.triggers.events.b_2)
            9 -> {
                // The overlay is hidden before the task runs, so the task sees the overlay already
                // gone.
                val uiState = p as UIState
                uiState.binding.overlayView.visibility = View.GONE
                (q as ActionTask).invoke()
                Unit
            }

            10 -> {
                val playbackItem = p as PlaybackItem
                val mediaPlaybackController = q as MediaPlaybackController
                val attachment = playbackItem.attachment
                // The audio reset is keyed by the attachment's hashCode, or 0 when the item has no
                // attachment; q must really be a DefaultMediaPlaybackController or the cast fails.
                val attachmentHash = attachment?.hashCode() ?: 0
                (mediaPlaybackController as DefaultMediaPlaybackController).resetAudio(attachmentHash)
                Unit
            }

            11 -> {
                val viewHolder = p as MediaViewHolder
                val callback = q as MediaViewCallback
                val downloadButton = viewHolder.downloadButton
                if (downloadButton != null) {
                    downloadButton.visibility = View.VISIBLE
                }

                // View.post queues the action on the UI thread, so the callback runs after this
                // branch has returned and after isPending has already been cleared.
                viewHolder.container.post(
                    PostedAction(
                        callback,
                        2
                    )
                )
                viewHolder.isPending = false
                Unit
            }

            // Finds where the candidate object sits in the composition's slot table and returns
            // the path to it, followed by the result of composition.G(). An empty list means it
            // was not found or composition.D is false.
            12 -> {
                val composition = (p as CompositionHolder).composition
                val candidate = q
                val slotTable = composition.d

                if (!composition.D) {
                    emptyList<Any?>()
                } else {
                    var location: SlotLocation? = null
                    val reader = slotTable.e()
                    try {
                        var index = 0
                        // Groups are scanned in index order; in each group the node is checked
                        // first, then every slot. The first match by identity, either direct or
                        // through a w2_2 wrapper, wins.
                        search@ while (index < slotTable.b) {
                            if (reader.l(index)) {
                                val node = reader.n(index)
                                if (node === candidate || (node as? w2_2)?.a === candidate) {
                                    location = SlotLocation(index, null)
                                    break@search
                                }
                            }
                            val groups = reader.b
                            val dataStart = g3_2.c(index, groups)
                            val next = index + 1
                            // The slot count is this group's data start subtracted from the next
                            // group's stored entry, or from reader.e for the last group.
                            val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - dataStart
                            for (slotIndex in 0 until slotCount) {
                                val slot = reader.h(index, slotIndex)
                                if (slot === candidate || (slot as? w2_2)?.a === candidate) {
                                    location = SlotLocation(index, slotIndex)
                                    break@search
                                }
                            }
                            index++
                        }
                    } finally {
                        // The reader is closed in finally, so a lookup that throws still releases
                        // it.
                        reader.c()
                    }

                    val found = location
                    if (found != null) {
                        // D is checked again before a second reader is opened to collect the path
                        // of groups down to the found location.
                        val path = if (!composition.D) {
                            emptyList<Any?>()
                        } else {
                            val pathReader = slotTable.e()
                            try {
                                collectPath(pathReader, found.group, found.slot)
                            } finally {
                                pathReader.c()
                            }
                        }
                        path + composition.G()
                    } else {
                        emptyList<Any?>()
                    }
                }
            }

            13 -> com.braze.triggers.managers.a_2.a(p as com.braze.triggers.actions.a_2, q as String)
            14 -> com.braze.triggers.managers.b_2.a(p as String, q as Map<*, *>)
            15 -> f_2.a(p as com.braze.triggers.events.b_2, q as m0_2<Any?>)
            16 -> {
                (p as m0_2<Any?>).a = (q as () -> Any?).invoke()
                Unit
            }

            // The layout target is taken from the supplier at call time, and its bounds are
            // returned packed into a single PackedLong.
            17 -> PackedLong(toPacked((p as BoundsProvider).boundsOf((q as () -> Any?).invoke() as f0_2)))
            18 -> {
                val animationEncoder = p as AnimationEncoder
                val frame = q as AnimationFrame
                animationEncoder.onFrame.invoke(frame)
                Unit
            }

            // Opens the action suggested by a text classification by sending it through a
            // PendingIntent.
            19 -> {
                val context = p as Context
                val textClassification = q as TextClassification

                val text = textClassification.text
                // The request code is the text's hash (0 for null text), so different texts
                // usually get separate PendingIntents. FLAG_UPDATE_CURRENT refreshes an existing
                // one with the same code, and FLAG_IMMUTABLE is required for PendingIntents on
                // recent Android versions.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    textClassification.intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                )
                PendingIntentSender.send(pendingIntent)
                Unit
            }

            20 -> {
                (p as (Any?) -> Any?).invoke((q as ObservableValue).value)
            }

            21 -> {
                // The draft is trimmed, and a blank draft is passed on as null together with an
                // empty list.
                val composeMessage = (q as MutableState<String>).value.trim()
                (p as (String?, List<Any>) -> Unit).invoke(composeMessage.ifEmpty { null }, emptyList())
                Unit
            }

            22 -> {
                val messageInput = (p as (String) -> Unit)
                val assistantQuerySuggestion = q as Suggestion
                messageInput.invoke(assistantQuerySuggestion.message)
            }

            // The first updater is cleared before the second one receives the wrapped dispatcher;
            // the two steps always run in that order.
            23 -> {
                val clearUpdater = p as StateUpdater
                val dispatcherUpdater = q as StateUpdater
                clearUpdater.invoke(null)
                dispatcherUpdater.invoke(wrapDispatcher(LambdaDispatcher(20)))
                Unit
            }

            24 -> {
                (p as (Command) -> Unit).invoke(q as Command)
            }

            25 -> {
                val serviceCategories = (p as (ServiceCategorySelected) -> Unit);
                val serviceCategorySummary = q as ServiceCategorySummary
                // The chosen summary is wrapped in a ServiceCategorySelected event before it
                // reaches the callback.
                serviceCategories.invoke(ServiceCategorySelected(serviceCategorySummary))
            }

            26 -> com.braze.events.b_2.a(p as Class<*>, q as Set<*>)
            27 -> UriAction.g(p as Uri, q as Bundle)

            28 -> {
                (p as (User?) -> Unit).invoke((q as User?))
            }

            else -> {
                BrazeActionParser.j(p as Channel, q as Uri)
            }
        }
    }
}
