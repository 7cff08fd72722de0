/*
 * Gathers top-level helpers for the review screens, and they fall into a few groups. Compose
 * pieces cover sort selection, error dialogs, badges, snackbars, rating summaries and back
 * handling. Ktor ByteReadChannel readers all work on the channel's readBuffer, suspending in
 * awaitContent whenever it runs dry. Room DAO helpers send their operations through
 * SuspendingQueries, and createReviewRequest turns a review draft into an API request. Several
 * readers build on each other: skipIfMatches peeks with peekBytes and then consumes with
 * discardUpTo, and readUntilMatch pulls bytes one at a time through readSingleByte and flushes
 * leftovers with flushPartialMatch.
 */
package app.review.ui2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.g6_2
import androidx.compose.material3.h6_2
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.h3_2
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.c0_2
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import appointment.AppointmentCardState
import appointment.AppointmentDetails
import backhandling.BackHandlerCallback
import channelstore.CachedChannel
import channelstore.DaoOperation
import channelsync.syncUnreadCount
import chatstore.DeleteOperation
import chatstore.EntityDao
import chatstore.EntityDaoImpl
import chatstore.EntityWithChildren
import chatsupport.ThinDivider
import chatsupport.toChannelUserRead
import chattheme.BadgeStyle
import chattheme.ChatStyles
import chattheme.LocalCountFormatter
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.TradeReviews
import com.ralravan.consumer.core.model.media.MediaSource
import com.ralravan.consumer.core.model.payment.PaymentRequestDetails
import com.ralravan.consumer.core.model.review.ReviewSortOption
import com.ralravan.consumer.datasource.networkapi.service.MediaApiServiceImpl
import com.ralravan.consumer.feature.reviewtrade.view.component.ErrorDialogModel
import com.ralravan.consumer.feature.searchhome.view.component.PreviouslyUsedTradeItems
import common.DismissibleModal
import common.ErrorDialog
import common.ModalSheet
import dimens.screenHorizontalPadding
import dispatching.DispatchedCall
import drawables.SizedDrawable
import effects.BackCallbackEffect
import effects.SnackbarTimeoutEffect
import formatting.CompactCountFormatter
import interactions.InteractionCallback
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.DraftMessage
import io.getstream.chat.android.models.Location
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.core.discard
import io.ktor.utils.io.core.remaining
import io.ktor.utils.io.writeByte
import io.ktor.utils.io.writeFully
import java.io.EOFException
import java.io.IOException
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlin.math.roundToLong
import kotlinx.io.Buffer
import kotlinx.io.InternalIoApi
import kotlinx.io.bytestring.ByteString
import kotlinx.io.bytestring.decodeToString
import kotlinx.io.bytestring.unsafe.UnsafeByteStringApi
import kotlinx.io.bytestring.unsafe.UnsafeByteStringOperations
import kotlinx.io.readByteArray
import kotlinx.io.readString
import limits.LineLimitException
import lines.LineBuilder
import markdown.DefaultComponents
import markdown.MarkdownComponent
import markdown.MarkdownComponentSet
import mediaservice.MediaApiService
import menuitems.MenuItemClick
import menuitems.MenuItemLabel
import menus.FadeItemContent
import menus.MenuScope
import menus.MenuState
import modal.ModalDismissContent
import modifiers.tappable
import modifiers.withBadgePadding
import modifiers.withBadgeSize
import nodesupport.requireLayoutNode
import pager.PagerScrollState
import payment.PaymentDetailsContent
import reviewapi.FullReviewRequest
import reviewapi.QuickReviewRequest
import reviewapi.ReviewRatings
import reviewapi.ReviewerContact
import reviewer.ReviewerDetails
import reviewform.ContactedTrade
import reviewform.DidNotContactTrade
import reviewform.FullReviewDraft
import reviewform.NotRecommended
import reviewform.QuickReviewDraft
import reviewform.Recommended
import reviewform.ReviewDraft
import roomsupport.SuspendingQueries
import shared.IconHeader
import shared.toMember
import shared.withPlaceholder
import sorting.SortField
import sortsheet.SortSheetContent
import submitting.ConnectionLostSubmittingError
import submitting.SubmittingError
import submitting.UnknownSubmittingError
import togglestate.StateSetter
import typography.appTypography
import updating.ConnectionLostUpdatingError
import updating.UnknownUpdatingError
import updating.UpdatingError
import androidx.compose.material3.a
import androidx.compose.material3.b
import androidx.compose.material3.c
import androidx.compose.material3.d
import androidx.compose.material3.e
import androidx.compose.material3.f
import androidx.compose.material3.g
import androidx.compose.material3.j
import androidx.compose.material3.u
import androidx.compose.material3.x
import androidx.compose.runtime.c
import androidx.compose.ui.text.b
import androidx.compose.ui.text.c
import androidx.compose.ui.text.e
import androidx.compose.ui.text.f

/**
 * Maps each sort option to its string resource. The when is exhaustive, so adding a
 * ReviewSortOption entry will not compile until it gets a label here. It must be called during
 * composition because stringResource is composable.
 */
@Composable
fun ReviewSortOption.getSortOptionLabel(): String = stringResource(
    when (this) {
        ReviewSortOption.MOST_RECENT -> R.string.trade_profile_all_reviews_sort_option_most_recent
        ReviewSortOption.HIGHEST_RATED -> R.string.trade_profile_all_reviews_sort_option_highest_rated
        ReviewSortOption.LOWEST_RATED -> R.string.trade_profile_all_reviews_sort_option_lowest_rated
    }
)

/**
 * Writes the inner entity and then its children, each in its own SuspendingQueries.run call, so
 * the parent row is written before the rows that refer to it. The cast means only an EntityDaoImpl
 * receiver works; any other EntityDao throws ClassCastException.
 */
suspend fun EntityDao.insertEntity(entity: EntityWithChildren) {
    val inner = entity.inner
    val dao = this as EntityDaoImpl
    SuspendingQueries.run(dao.database, DaoOperation(3, dao, inner))
    val children = entity.children
    SuspendingQueries.run(dao.database, DaoOperation(5, dao, children))
}

/**
 * Batch form of insertEntity. All inner entities go into one operation, then every child of every
 * entity is flattened into a second one. An empty list still runs both operations with empty
 * lists.
 */
suspend fun EntityDao.insertEntities(entities: ArrayList<EntityWithChildren>) {
    val dao = this as EntityDaoImpl
    SuspendingQueries.run(dao.database, DaoOperation(4, dao, entities.map { it.inner }))
    val children = entities.flatMap { it.children }
    SuspendingQueries.run(dao.database, DaoOperation(5, dao, children))
}

fun invalidateLayout(node: c0_2) {
    requireLayoutNode(node).H()
}

/**
 * The components are passed by position, so their order decides which slot each fills; reordering
 * them would put them in the wrong slots. Only the checkbox slot can be replaced by the caller,
 * and the last slot is always passed as null.
 */
fun defaultMarkdownStyles(checkbox: MarkdownComponent = DefaultComponents.checkbox): MarkdownComponentSet =
    MarkdownComponentSet(
        DefaultComponents.text,
        DefaultComponents.eol,
        DefaultComponents.codeFence,
        DefaultComponents.codeBlock,
        DefaultComponents.heading1,
        DefaultComponents.heading2,
        DefaultComponents.heading3,
        DefaultComponents.heading4,
        DefaultComponents.heading5,
        DefaultComponents.heading6,
        DefaultComponents.setextHeading1,
        DefaultComponents.setextHeading2,
        DefaultComponents.blockQuote,
        DefaultComponents.paragraph,
        DefaultComponents.orderedList,
        DefaultComponents.unorderedList,
        DefaultComponents.image,
        DefaultComponents.horizontalRule,
        DefaultComponents.table,
        checkbox,
        null,
    )

/**
 * Returns the next count bytes without consuming them, because the copy is read from a peek of
 * readBuffer. It returns null when the channel is already closed or when awaitContent reports that
 * count bytes will not arrive. The array is created here and kept nowhere else, so the ByteString
 * that wraps it is its only holder.
 */
@OptIn(UnsafeByteStringApi::class)
suspend fun ByteReadChannel.peekBytes(count: Int): ByteString? {
    if (isClosedForRead) return null
    if (!awaitContent(count)) return null
    val bytes = readBuffer.peek().readByteArray(count)
    return UnsafeByteStringOperations.wrapUnsafe(bytes)
}

fun moveToParentOf(writer: h3_2, applier: androidx.compose.runtime.d_2, index: Int) {
    while (true) {
        val parent = writer.v_3
        // Stops once index lies strictly between writer.v_3 and writer.u, or when both v_3 and
        // index are 0. For example, v_3 = 4 and u = 10 with index 7 returns, while index 12 runs
        // another pass of the loop.
        if (index > parent && index < writer.u || parent == 0 && index == 0) {
            return
        }
        writer.N()
        if (writer.x(writer.v_3)) {
            applier.g()
        }
        writer.j()
    }
}

/**
 * Drains the channel until it is closed for reading. Each pass moves whatever is buffered and then
 * waits for more. If the channel closed with a cause, that cause is rethrown instead of returning
 * the partial data, so an abnormal close is never mistaken for a complete body.
 */
suspend fun ByteReadChannel.readAllToBuffer(): Buffer {
    val result = Buffer()
    while (!isClosedForRead) {
        result.transferFrom(readBuffer)
        awaitContent(1)
    }
    closedCause?.let { throw it }
    return result
}

@Throws(EOFException::class)
suspend fun ByteReadChannel.readSingleByte(): Byte {
    if (readBuffer.exhausted()) {
        awaitContent(1)
    }
    if (readBuffer.exhausted()) {
        throw EOFException("Not enough data available")
    }
    return readBuffer.readByte()
}

/**
 * Collects exactly length bytes into a new buffer. When more is buffered than the shortfall, only
 * the shortfall is taken so the rest stays in the channel. For example, with length 10 and 6 bytes
 * collected, 8 buffered bytes are more than 4, so only 4 are read; 3 buffered bytes are moved
 * whole. A length of 0 returns an empty buffer at once.
 */
suspend fun ByteReadChannel.readPacketOf(length: Int): Buffer {
    val packet = Buffer()
    while (packet.size < length) {
        if (readBuffer.exhausted()) {
            awaitContent(1)
        }
        if (isClosedForRead) break
        if (readBuffer.remaining > length - packet.size) {
            readBuffer.readTo(packet, length - packet.size)
        } else {
            readBuffer.transferTo(packet)
        }
    }
    // Reached after the loop breaks on a closed channel. A short packet is reported as
    // EOFException with both counts rather than returned incomplete.
    if (packet.size < length) {
        throw EOFException("Not enough data available, required $length bytes but only ${packet.size} available")
    }
    return packet
}

/**
 * Follows the same loop as readAllToBuffer. It moves buffered bytes until the channel is closed
 * for reading, then rethrows any close cause.
 */
suspend fun ByteReadChannel.readRemainingBuffer(): Buffer {
    val result = Buffer()
    while (!isClosedForRead) {
        result.transferFrom(readBuffer)
        awaitContent(1)
    }
    closedCause?.let { throw it }
    return result
}

@OptIn(InternalIoApi::class)
suspend fun ByteReadChannel.readLineTo(out: LineBuilder, max: Int): Boolean {
    if (readBuffer.exhausted()) {
        awaitContent(1)
    }
    if (isClosedForRead) return false

    Buffer().use { lineBuffer ->
        while (!isClosedForRead) {
            while (!readBuffer.exhausted()) {
                val byte = readBuffer.readByte()
                if (byte == '\r'.code.toByte()) {
                    // A CR may be followed by an LF that belongs to the same line break
                    if (readBuffer.exhausted()) {
                        awaitContent(1)
                    }
                    // The next byte is inspected in place, not consumed. A byte other than LF
                    // stays in the channel as the start of the next line.
                    if (!readBuffer.exhausted() && readBuffer.buffer[0] == '\n'.code.toByte()) {
                        readBuffer.discard(1L)
                    }
                    out.append(lineBuffer.readString())
                    return true
                }
                if (byte == '\n'.code.toByte()) {
                    out.append(lineBuffer.readString())
                    return true
                }
                lineBuffer.writeByte(byte)
            }
            // The limit is compared against the bytes gathered so far, and only after each
            // buffered chunk has been drained. A single large chunk can therefore push lineBuffer
            // past max before LineLimitException is thrown.
            if (lineBuffer.size >= max) {
                throw LineLimitException("Line exceeds limit of $max characters")
            }
            awaitContent(1)
        }
        // At end of input, trailing text without a terminator is still delivered and counts as a
        // line. An empty remainder returns false.
        val hasContent = lineBuffer.size > 0L
        if (hasContent) {
            out.append(lineBuffer.readString())
        }
        return hasContent
    }
}

/**
 * Copies bytes to writeChannel until matchString appears, using a streaming Knuth-Morris-Pratt
 * search. The match itself is consumed but never written, and the return value is the number of
 * bytes written. Bytes that might begin a match are held back in matchBuffer and written only once
 * they stop fitting.
 */
suspend fun ByteReadChannel.readUntilMatch(
    matchString: ByteString,
    writeChannel: ByteWriteChannel,
    limit: Long,
    ignoreMissing: Boolean,
): Long {
    // An empty pattern is rejected up front because the search reads matchString[0] and every
    // later index.
    check(matchString.size > 0) { "Empty match string not permitted for readUntil" }

    // Failure table of the Knuth-Morris-Pratt search
    val partialMatchTable = IntArray(matchString.size)
    // Each partialMatchTable[i] is the length of the longest proper prefix of matchString that
    // also ends at position i. For the pattern "aab" the table is [0, 1, 0].
    var j = 0
    for (i in 1 until matchString.size) {
        while (j > 0 && matchString[i] != matchString[j]) {
            j = partialMatchTable[j - 1]
        }
        if (matchString[i] == matchString[j]) {
            j++
        }
        partialMatchTable[i] = j
    }

    // Ref holders let flushPartialMatch update the match position and the written count in place.
    val matchIndex = Ref.IntRef()
    val matchBuffer = ByteArray(matchString.size)
    val written = Ref.LongRef()

    while (!isClosedForRead) {
        val byte = readSingleByte()
        // On a mismatch, the match position falls back through the table, and the held bytes that
        // can no longer start a match are written. For the pattern "aab" and input "aaab", the
        // third 'a' finds 2 held bytes; the position falls to 1, so 1 byte is written, and the
        // following 'a' and 'b' complete the match, returning 1.
        if (matchIndex.element > 0 && byte != matchString[matchIndex.element]) {
            val heldBytes = matchIndex.element
            while (matchIndex.element > 0 && byte != matchString[matchIndex.element]) {
                matchIndex.element = partialMatchTable[matchIndex.element - 1]
            }
            // Writing from offset 0 is correct because matchBuffer always starts with the matched
            // prefix of matchString. The bytes that are still held form the shorter prefix the
            // search fell back to.
            writeChannel.writeFully(matchBuffer, 0, heldBytes - matchIndex.element)
            written.element += (heldBytes - matchIndex.element).toLong()
        }

        if (byte == matchString[matchIndex.element]) {
            matchBuffer[matchIndex.element] = byte
            matchIndex.element++
            if (matchIndex.element == matchString.size) {
                return written.element
            }
        } else {
            writeChannel.writeByte(byte)
            written.element++
        }

        // Only written bytes count toward the limit; bytes held as a partial match do not. The
        // check runs after every input byte.
        if (written.element > limit) {
            throw IOException(
                "Limit of $limit bytes exceeded while scanning for \"" + matchString.decodeToString() + '"'
            )
        }
    }

    // When a missing match is allowed, the held partial match is written so no input is lost, and
    // the total written is returned.
    if (ignoreMissing) {
        flushPartialMatch(writeChannel, matchBuffer, matchIndex, written)
        writeChannel.flush()
        return written.element
    }

    throw IOException(
        "Expected \"" + matchString.decodeToString().replace("\n", "\\n") + "\" but encountered end of input"
    )
}

/**
 * Writes the held partial-match bytes, adds them to the written count, and resets the match
 * position to 0. A following search then starts from scratch.
 */
suspend fun flushPartialMatch(
    writeChannel: ByteWriteChannel,
    matchBuffer: ByteArray,
    matchIndex: Ref.IntRef,
    written: Ref.LongRef,
) {
    writeChannel.writeFully(matchBuffer, 0, matchIndex.element)
    written.element += matchIndex.element.toLong()
    matchIndex.element = 0
}

fun View.setBackPressedOwner(owner: OnBackPressedDispatcherOwner) {
    // Stores the owner under the back-pressed dispatcher owner tag id, so any lookup that reads
    // that tag from this view finds it.
    setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner)
}

/**
 * Consumes byteString only when the next bytes equal it exactly. If fewer bytes are available,
 * peekBytes returns null, the comparison fails and nothing is consumed.
 */
suspend fun ByteReadChannel.skipIfMatches(byteString: ByteString): Boolean {
    if (peekBytes(byteString.size) != byteString) {
        return false
    }
    discardUpTo(byteString.size.toLong())
    return true
}

/**
 * Renders the drawable at its own width and height into a new ARGB_8888 bitmap. The original
 * bounds are saved first and restored after drawing, so the caller's layout of the drawable is
 * unchanged. A width or height of 0 makes Bitmap.createBitmap throw IllegalArgumentException.
 */
fun drawableToBitmap(drawable: SizedDrawable): Bitmap {
    val width = drawable.width
    val height = drawable.height
    val bounds: Rect = drawable.bounds
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, width, height)
    drawable.draw(Canvas(bitmap))
    drawable.setBounds(left, top, right, bottom)
    return bitmap
}

suspend fun ByteReadChannel.readAllBytes(): ByteArray {
    // Reads the whole channel through readAllToBuffer, so a channel closed with a cause throws
    // here as well.
    val buffer = readAllToBuffer()
    return buffer.readByteArray(buffer.size.toInt())
}

/**
 * DispatchedCall provides its own text. Any other continuation is shown with its identity hash in
 * hex after its own text; if its toString throws, its class name is used in place of that text.
 */
fun safeToString(continuation: Continuation<*>): String {
    if (continuation is DispatchedCall) {
        return continuation.toString()
    }
    return runCatching { "$continuation@${identityHexString(continuation)}" }
        .getOrElse { continuation.javaClass.name + "@" + identityHexString(continuation) }
}

/**
 * Reports the whole text as changed, with partialStartOffset -1 and partialEndOffset at the text
 * length. Selection min and max are used so a selection made backwards still comes out ordered.
 * FLAG_SINGLE_LINE is set only when the text contains no newline.
 */
fun TextFieldValue.toExtractedText(): ExtractedText {
    val extractedText = ExtractedText()
    extractedText.text = text
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text.length
    extractedText.partialStartOffset = -1
    extractedText.selectionStart = selection.min
    extractedText.selectionEnd = selection.max
    extractedText.flags = if ('\n' !in text) ExtractedText.FLAG_SINGLE_LINE else 0
    return extractedText
}

/**
 * Rebuilds a Channel from its cached row by resolving each stored id through the supplied
 * callbacks, one suspend call after another. A missing lastMessageId, or a getMessage result of
 * null, leaves the message list empty. The finished Channel is passed through syncUnreadCount
 * before it is returned.
 */
suspend fun toChannel(
    entity: CachedChannel,
    getUser: suspend (String) -> User,
    getMessage: suspend (String) -> Message?,
    getDraftMessage: suspend (String) -> DraftMessage?,
): Channel {
    // Copied into a new mutable map so the Channel does not share the cached entity's map.
    val extraData = entity.extraData.toMutableMap()
    val members = entity.members.values.map { toMember(it, getUser) }
    val messages = listOfNotNull(entity.lastMessageId?.let { getMessage(it) })
    val reads = entity.reads.values.map { toChannelUserRead(it, getUser) }
    val createdBy = getUser(entity.createdByUserId)
    val watchers = entity.watcherIds.map { getUser(it) }
    val membership = entity.membership?.let { toMember(it, getUser) }
    val draftMessage = getDraftMessage(entity.id)
    val activeLiveLocations = entity.activeLiveLocations.map { location ->
        Location(location.a, location.b, location.c, location.d, location.e, location.f, location.g)
    }
    return syncUnreadCount(
        Channel(
            entity.id,
            entity.type,
            entity.name,
            entity.image,
            entity.watcherCount,
            entity.frozen,
            entity.createdAt,
            entity.deletedAt,
            entity.updatedAt,
            entity.syncStatus,
            entity.memberCount,
            messages,
            members,
            watchers,
            reads,
            createdBy = createdBy,
            team = entity.team,
            hidden = entity.hidden,
            hiddenMessagesBefore = entity.hideMessagesBefore,
            cooldown = entity.cooldown,
            ownCapabilities = entity.ownCapabilities,
            membership = membership,
            draftMessage = draftMessage,
            activeLiveLocations = activeLiveLocations,
            extraData = extraData,
        )
    )
}

/**
 * Builds a FullReviewRequest or a QuickReviewRequest from the draft. Each required field is read
 * with checkNotNull, so an incomplete draft throws IllegalStateException. Media is uploaded only
 * for a full draft that has media items; otherwise mediaIds stays null.
 */
suspend fun createReviewRequest(
    draft: ReviewDraft,
    mediaApiService: MediaApiService,
    tradeId: Long,
    origin: String,
    reviewer: ReviewerDetails,
): Any {
    val mediaItems: List<*> = if (draft is FullReviewDraft) draft.mediaItems else emptyList<Any?>()
    val mediaIds: ArrayList<String>? = if (mediaItems.isEmpty()) {
        null
    } else {
        val uploadResult = (mediaApiService as MediaApiServiceImpl).uploadMedia(MediaSource.REVIEW, mediaItems, false)
        uploadResult.uploadedMedia.mapTo(ArrayList()) { it.id }
    }

    val jobLocation = checkNotNull(draft.jobLocation)
    val contact = ReviewerContact(reviewer.email, reviewer.phone, jobLocation, reviewer.postcode, reviewer.lastName)

    val recommendation = checkNotNull(draft.recommendation)
    val isRecommended = recommendation is Recommended
    val notRecommendedReason = if (recommendation is NotRecommended) recommendation.reason else null
    // Recommended maps to contacted true. NotRecommended with ContactedTrade maps to true, and
    // with DidNotContactTrade to false. Both checks require a resolution to be set for
    // NotRecommended.
    val contactedTrade = when (recommendation) {
        is NotRecommended -> when (checkNotNull(recommendation.resolution)) {
            is ContactedTrade -> true
            is DidNotContactTrade -> false
        }
        is Recommended -> true
    }
    // Only a contacted trade carries its own issueResolved value. Every other case sends false.
    val issueResolved: Boolean? = when (recommendation) {
        is NotRecommended -> when (val resolution = checkNotNull(recommendation.resolution)) {
            is ContactedTrade -> resolution.issueResolved
            is DidNotContactTrade -> false
        }
        is Recommended -> false
    }
    // The explanation is sent only for a not-recommended review whose trade was not contacted;
    // every other case sends null.
    val notContactedExplanation: String? = when (recommendation) {
        is NotRecommended -> (checkNotNull(recommendation.resolution) as? DidNotContactTrade)?.explanation
        is Recommended -> null
    }

    return when (draft) {
        is FullReviewDraft -> {
            val jobValue = draft.jobValue
            val title = checkNotNull(draft.title)
            val comment = checkNotNull(draft.comment)
            val ratings = ReviewRatings(
                checkNotNull(draft.reliabilityRating),
                checkNotNull(draft.tidinessRating),
                checkNotNull(draft.courtesyRating),
            )
            val quotedAmount = checkNotNull(jobValue?.quotedAmount)
            val finalAmount = checkNotNull(jobValue?.finalAmount)
            val workDate = checkNotNull(draft.workDate)
            // The work date is sent as midnight UTC of that day, with millisecond precision and a
            // literal Z suffix.
            val formattedWorkDate = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(ZoneOffset.UTC)
                .format(workDate.atStartOfDay(ZoneOffset.UTC).toInstant())
            // A missing total cost is sent as 0.
            val totalCost = draft.totalCost?.toInt() ?: 0
            FullReviewRequest(
                tradeId,
                reviewer.firstName,
                reviewer.lastName,
                title,
                comment,
                contact,
                ratings,
                quotedAmount,
                finalAmount,
                formattedWorkDate,
                totalCost,
                isRecommended,
                notRecommendedReason,
                contactedTrade,
                notContactedExplanation,
                issueResolved,
                origin,
                mediaIds,
            )
        }
        is QuickReviewDraft -> {
            val title = checkNotNull(draft.title)
            val comment = checkNotNull(draft.comment)
            val rating = checkNotNull(draft.rating)
            QuickReviewRequest(
                tradeId,
                title,
                comment,
                contact,
                reviewer.firstName,
                reviewer.lastName,
                rating,
                isRecommended,
                notRecommendedReason,
                contactedTrade,
                notContactedExplanation,
                issueResolved,
                origin,
            )
        }
    }
}

@Composable
fun AppointmentSummary(
    state: AppointmentCardState,
    modifier: Modifier = Modifier,
    onAction: Function1<*, *>,
) {
    // Places the header and the details 10dp apart. Only the details receive the onAction
    // callback.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        IconHeader(
            title = state.title,
            description = state.subtitle,
            icon = painterResource(R.drawable.ic_appointment),
        )
        AppointmentDetails(state.primaryInfo, state.secondaryInfo, state.tertiaryInfo, state.extraInfo, onAction)
    }
}

@Composable
fun CancelButton(modifier: Modifier, onClick: () -> Unit) {
    // The shape is used for the background so the fill follows the icon's outline. The click
    // handling wraps the caller's modifier with that background.
    val shape = ChatStyles.components.cancelButton.shape
    Icon(
        painter = ChatStyles.components.cancelButton.icon,
        contentDescription = stringResource(R.string.stream_compose_cancel),
        modifier = tappable(onClick, modifier.background(ChatStyles.components.cancelButton.backgroundColor, shape)),
        tint = ChatStyles.components.cancelButton.iconTint,
    )
}

@Composable
fun UpdatingErrorDialog(updatingError: UpdatingError, onUserInteraction: Function1<*, *>) {
    // Remembered against onUserInteraction, so a new callback object is built only when the
    // callback itself changes.
    val onDismiss = remember(onUserInteraction) { InteractionCallback(22, onUserInteraction) }
    val (titleRes, messageRes) = when (updatingError) {
        is ConnectionLostUpdatingError -> R.string.connection_lost to R.string.connection_lost_error_generic
        is UnknownUpdatingError -> R.string.something_went_wrong to R.string.request_unknown_error
    }
    // Always shows the connection-lost pair or the generic-failure pair, both chosen by the
    // exhaustive when over the error type.
    ErrorDialog(state = ErrorDialogModel(titleRes, messageRes, onDismiss, 3))
}

/**
 * Throws IllegalArgumentException for 0 and for any negative value.
 */
fun requirePositivePx(px: Int) {
    require(px > 0) { "px must be > 0." }
}

@Composable
fun FadeInFadeOutSnackbars(
    current: SnackbarData?,
    modifier: Modifier,
    content: @Composable (SnackbarData) -> Unit,
) {
    val paneTitle = androidx.compose.material3.internal.l_2.k(R.string.m3c_snackbar_pane_title)
    val state = remember { h6_2() }
    // The item list is rebuilt only when the current snackbar changes. Keys already on screen are
    // kept, and current is appended if it is new. A null current is never added as an item.
    if (current != state.a) {
        state.a = current
        val keys = ArrayList<SnackbarData?>(state.b.size)
        for (index in 0 until state.b.size) {
            keys.add((state.b[index] as g6_2).a as SnackbarData)
        }
        val allKeys = keys.toMutableList()
        if (!allKeys.contains(current)) {
            allKeys.add(current)
        }
        state.b.clear()
        for (snackbarKey in allKeys) {
            if (snackbarKey != null) {
                // Every kept entry is rebuilt with the new current, so each item is built knowing
                // which snackbar is now the current one.
                state.b.add(g6_2(snackbarKey, FadeItemContent(snackbarKey, current, state, paneTitle, 1)))
            }
        }
    }
    Box(modifier) {
        state.c = currentRecomposeScope
        for (index in 0 until state.b.size) {
            val item = state.b[index] as g6_2
            val snackbarKey = item.a as SnackbarData
            // Keying by SnackbarData keeps each snackbar's composition state attached to its data
            // even as the list changes.
            key(snackbarKey) {
                item.b { content(snackbarKey) }
            }
        }
    }
}

@Composable
fun ShapedImage(
    painter: Painter,
    modifier: Modifier,
    shape: Shape,
    contentDescription: String?,
    onClick: (() -> Unit)?,
) {
    // Click handling is added only when onClick is given. The shape clip is applied last, on top
    // of the caller's modifier.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = (if (onClick != null) tappable(onClick, modifier) else modifier).clip(shape),
        contentScale = androidx.compose.ui.layout.o_2.b,
    )
}

@Composable
fun SubmittingErrorDialog(submittingError: SubmittingError, onUserInteraction: Function1<*, *>) {
    val onDismiss = remember(onUserInteraction) { InteractionCallback(3, onUserInteraction) }
    val titleRes = when (submittingError) {
        is ConnectionLostSubmittingError -> R.string.connection_lost
        is UnknownSubmittingError -> R.string.something_went_wrong
    }
    val messageRes = when (submittingError) {
        is ConnectionLostSubmittingError -> R.string.connection_lost_error_generic
        is UnknownSubmittingError -> R.string.request_unknown_error
    }
    ErrorDialog(state = ErrorDialogModel(titleRes, messageRes, onDismiss, 1))
}

@Composable
fun ModalDismissedHandler(modalDismissed: Function1<*, *>) {
    // Passes modalDismissed through ModalDismissContent to DismissibleModal; the first argument is
    // passed as null.
    DismissibleModal(null, ModalDismissContent(modalDismissed))
}

@Composable
fun PaymentRequestDetailsCard(modifier: Modifier, details: PaymentRequestDetails) {
    // Hands the modifier and details to PaymentDetailsContent as the Surface content; the Surface
    // gets no modifier of its own.
    Surface(content = PaymentDetailsContent(modifier, details))
}

@Composable
fun CountBadge(scale: Float, count: Int?, style: BadgeStyle) {
    // Size, padding and background are applied in that order. The style color fills a rectangle,
    // and the count is centred inside it.
    Box(
        modifier = Modifier
            .withBadgeSize(style.size)
            .withBadgePadding(style.padding)
            .background(style.color, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        CountText(scale, count, style.textStyle)
    }
}

@Composable
fun CountText(scale: Float, count: Int?, textStyle: TextStyle) {
    // A null count shows as 0. A positive scale multiplies the count and truncates the result, so
    // 7 with a scale of 0.5 shows 3. A scale of zero or less shows the raw count.
    val value = count ?: 0
    val scaledValue = (value * scale).toInt()
    val formatter = LocalCountFormatter.current
    Text(
        text = (formatter as CompactCountFormatter).format(if (scale > 0f) scaledValue else value),
        style = textStyle,
    )
}

@Composable
fun BackHandlerEffect(enabled: Boolean, onBack: Function2<*, *, *>) {
    // The callback is created once. The remember block keyed on the latest onBack and scope copies
    // them into it, so a new lambda or scope replaces the handler without creating a new callback.
    val currentOnBack = rememberUpdatedState(onBack)
    val scope = rememberCoroutineScope()
    val callback = remember { BackHandlerCallback(enabled, scope, currentOnBack.value) }
    remember(currentOnBack.value, scope) {
        callback.onBack = currentOnBack.value
        callback.scope = scope
    }
    LaunchedEffect(enabled, androidx.compose.material3.internal.b0_2(callback, enabled, null))
    // Fails fast when no dispatcher owner is in the composition, since the callback would have
    // nowhere to be attached.
    val dispatcherOwner = LocalOnBackPressedDispatcherOwner.current
        ?: throw IllegalStateException(
            "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
        )
    val dispatcher = dispatcherOwner.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner and the dispatcher, so the effect is disposed and rebuilt when
    // either one changes.
    DisposableEffect(lifecycleOwner, dispatcher, BackCallbackEffect(dispatcher, lifecycleOwner, callback, 23))
}

@Composable
fun SelectableOptionRow(label: String, selected: Boolean, onClick: () -> Unit) {
    // The whole row is selectable, and the RadioButton gets a null onClick. One tap on the row is
    // therefore the only path to onClick, and the button does not handle clicks of its own.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .selectable(selected = selected, onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = null)
        Text(text = label, style = MaterialTheme.appTypography.optionText)
    }
}

@Composable
fun ReviewSortSelector(
    currentSortOption: ReviewSortOption,
    onSortOptionSelected: (ReviewSortOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered across recompositions; the sort sheet is composed only while this is true.
    val showSortSheet = remember { mutableStateOf(false) }
    val fieldModifier = modifier.animateContentSize()
    SortField(
        currentSortOption.getSortOptionLabel(),
        showSortSheet.value,
        remember { StateSetter(21, showSortSheet) },
        fieldModifier,
        null,
    )
    if (showSortSheet.value) {
        SortOptionsSheet(
            currentSortOption,
            onSortOptionSelected,
            remember { StateSetter(22, showSortSheet) },
        )
    }
}

@Composable
fun PreviouslyUsedTrades(
    list: List<*>,
    onUserInteraction: Function1<*, *>,
    listState: LazyListState,
    modifier: Modifier,
) {
    Column(modifier) {
        Text(
            text = stringResource(R.string.search_home_previously_used_trades_label),
            modifier = Modifier
                .padding(horizontal = screenHorizontalPadding())
                .withPlaceholder(),
            style = MaterialTheme.appTypography.sectionTitle,
        )
        // Rebuilt only when the list or the callback changes, so the LazyRow gets a stable content
        // lambda between those changes.
        val items = remember(list, onUserInteraction) { PreviouslyUsedTradeItems(0, onUserInteraction, list) }
        LazyRow(
            modifier = Modifier.padding(top = 8.dp),
            state = listState,
            contentPadding = PaddingValues(horizontal = screenHorizontalPadding()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = items,
        )
    }
}

@Composable
fun ScaledSnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    snackbar: @Composable (SnackbarData) -> Unit = androidx.compose.material3.w1_2.b,
) {
    val currentSnackbarData = hostState.currentSnackbarData
    val accessibilityManager = LocalAccessibilityManager.current
    // Keyed on the current snackbar data, so the timeout effect restarts each time a different
    // snackbar becomes current. It is given the accessibility manager from the composition.
    LaunchedEffect(
        currentSnackbarData,
        SnackbarTimeoutEffect(currentSnackbarData, accessibilityManager, null, 16),
    )
    FadeInFadeOutSnackbars(hostState.currentSnackbarData, modifier, snackbar)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SortOptionsSheet(
    option: ReviewSortOption,
    onSortOptionSelected: (ReviewSortOption) -> Unit,
    onDismiss: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // Initialised from option only on first composition. A new option passed in while the sheet
    // stays composed does not reset the selection.
    val selectedOption = remember { mutableStateOf(option) }
    ModalSheet(
        title = stringResource(R.string.common_sort),
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        content = SortSheetContent(onSortOptionSelected, onDismiss, selectedOption, 0),
    )
}

@Composable
fun ChatDivider(thickness: Dp = 0.5.dp) {
    // The color comes from the chat theme; only the thickness can be changed by the caller, and it
    // defaults to 0.5dp.
    ThinDivider(thickness, 48, 1, ChatStyles.colors.divider, null)
}

@Composable
fun TradeRatingSummary(
    reviews: TradeReviews,
    modifier: Modifier = Modifier,
    placeholderColor: Color = Color.Unspecified,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = reviews.averageRating?.toString() ?: "0",
                modifier = Modifier.withPlaceholder(color = placeholderColor),
                style = MaterialTheme.appTypography.ratingValue,
            )
            Icon(
                painter = painterResource(R.drawable.ic_star_rating),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .withPlaceholder(color = placeholderColor),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
        Text(
            text = stringResource(R.string.trade_profile_review_count, reviews.reviewCount ?: 0),
            modifier = Modifier.withPlaceholder(color = placeholderColor),
            style = MaterialTheme.appTypography.reviewCount,
        )
    }
}

fun addTextMenuItem(
    scope: MenuScope,
    state: MenuState,
    items: TextContextMenuItems,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // A disabled action is left out of the menu entirely rather than shown greyed out.
    if (enabled) {
        scope.item(label = MenuItemLabel(items), onClick = MenuItemClick(onClick, state))
    }
}

/**
 * Copies at most limit bytes and returns the number copied, flushing after each chunk. With a
 * limit of 100 and chunks of 60 and 70 bytes, the second chunk copies only 40. A limit of 0
 * returns 0 without reading anything.
 */
suspend fun ByteReadChannel.copyToWithLimit(channel: ByteWriteChannel, limit: Long): Long {
    var remaining = limit
    try {
        while (!isClosedForRead && remaining > 0L) {
            if (readBuffer.exhausted()) {
                awaitContent(1)
            }
            val count = min(remaining, readBuffer.remaining)
            readBuffer.readTo(channel.writeBuffer, count)
            remaining -= count
            channel.flush()
        }
    } catch (cause: Throwable) {
        cancel(cause)
        channel.close(cause)
        throw cause
    } finally {
        channel.flush()
    }
    return limit - remaining
}

fun absoluteScrollOffset(state: PagerScrollState): Long {
    // Pixel position across all pages, found by adding the scroll within the current page to the
    // offset of its start. Page 3 with a stride of 500 and an offset fraction of 0.25 gives 125 +
    // 1500 = 1625.
    val pageOffset = state.currentPage().toLong() * state.pageStride()
    return (state.scrollPosition.offsetFraction() * state.pageStride()).roundToLong() + pageOffset
}

suspend fun EntityDao.deleteAllEntities() {
    val dao = this as EntityDaoImpl
    // Runs the delete operation with argument 1 and then the one with argument 0, each in its own
    // SuspendingQueries.run call.
    SuspendingQueries.run(dao.database, DeleteOperation(dao, 1))
    SuspendingQueries.run(dao.database, DeleteOperation(dao, 0))
}

/**
 * Discards up to max bytes and returns how many were dropped. The result is less than max only if
 * the channel closes first.
 */
suspend fun ByteReadChannel.discardUpTo(max: Long): Long {
    var remaining = max
    while (remaining > 0L && !isClosedForRead) {
        if (availableBytes() == 0) {
            awaitContent(1)
        }
        val count = min(remaining, readBuffer.remaining)
        readBuffer.discard(count)
        remaining -= count
    }
    return max - remaining
}

@OptIn(InternalIoApi::class)
fun ByteReadChannel.availableBytes(): Int = readBuffer.buffer.size.toInt()

/**
 * Uses the identity hash, so an overridden hashCode does not affect the result; null gives "0".
 */
fun identityHexString(value: Any?): String = Integer.toHexString(System.identityHashCode(value))
