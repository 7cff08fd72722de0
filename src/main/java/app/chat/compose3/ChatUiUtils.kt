/*
 * Gathers standalone helpers for a chat screen: an image loader built from a builder with
 * defaults, claiming a reusable cancellable continuation, date and time formatting, thread
 * conversion to and from a stored entity, Long packing, and Compose functions written directly
 * against the Composer. Each composable follows one order: start a restart group, fold `changed`
 * and per-argument checks into dirty, skip or emit, then give the scope from endRestartGroup a
 * value built from the original arguments. The object keeps no state of its own. Several members
 * call each other, such as ResourceIconLabelButton into IconLabelButton and MessageFooter into
 * MessageEditedTimestamp.
 */
package app.chat.compose3

import android.content.Context
import android.content.pm.ResolveInfo
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.y1_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.oc
import androidx.compose.material3.p7_2
import androidx.compose.material3.pd_2
import androidx.compose.material3.q3_2
import androidx.compose.material3.xe_2
import androidx.compose.material3.z2_2
import androidx.compose.material3.z6_2
import androidx.compose.runtime.j3_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.v0_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.d1_2
import com.google.accompanist.permissions.PermissionState
import com.ralravan.consumer.R
import com.ralravan.consumer.feature.phoneverification.model.TwilioVerificationError
import com.ralravan.foundation.core.model.error.SimpleError
import f0.i1_2
import androidx.compose.foundation.layout.RowScope
import f0.m1_2
import h3.j0_2
import io.getstream.chat.android.compose.state.DateFormatType
import io.getstream.chat.android.compose.state.messages.MessageAlignment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.DraftMessage
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Thread
import io.getstream.chat.android.models.ThreadParticipant
import io.getstream.chat.android.models.User
import io.getstream.chat.android.offline.repository.domain.channel.userread.internal.ChannelUserReadEntity
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.reflect.jvm.internal.impl.load.kotlin.g0_2
import kotlin.reflect.jvm.internal.impl.types.p0_2
import app.serialization.builtins.e2_2
import app.ui.handlers.k0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.stateIn
import on0.m0_2
import on0.q0_2
import app.compat3.t4
import assistant.ui.q1_2
import up0.m2_2
import up0.x1_2
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.j
import androidx.compose.runtime.r

object ChatUiUtils {

    /**
     * Copies the builder's values into a new s9.k_2 in a fixed positional order. A field the
     * builder already holds is kept as is, and a null one gets a default. Fields a and b and the
     * options in h pass through without any fallback, and the last constructor argument is always
     * null.
     */
    @JvmStatic
    fun createImageLoader(context: Context): s9.k_2 {
        val builder = s9.i_2(context)
        // When c or d is null, the default is wrapped in lazy with h_2 over the same builder and
        // the selector 0 or 1. The initializer therefore only runs when the loader first reads the
        // value, not during this call.
        val memoryCache = builder.c ?: lazy(s9.h_2(builder, 0))
        val diskCache = builder.d ?: lazy(s9.h_2(builder, 1))
        // The call factory falls back to lazy(rj.b_2(10)), and the event listener factory and
        // component registry fall back to eagerly created defaults. Changing this order of
        // fallbacks does not matter, but the positional order of the constructor arguments below
        // does.
        val callFactory = builder.e ?: lazy(rj.b_2(10))
        val eventListenerFactory = builder.f ?: s9.f_2.u0
        val componentRegistry = builder.g ?: s9.b_2()
        val options = builder.h
        return s9.k_2(
            builder.a,
            builder.b,
            memoryCache,
            diskCache,
            callFactory,
            eventListenerFactory,
            componentRegistry,
            options,
            null,
        )
    }

    /**
     * Always casts the receiver to tn0.f_2, so any other implementation of c0_2 fails with
     * ClassCastException. A null lookup result gives null; otherwise the result's a field is
     * returned.
     */
    @JvmStatic
    fun kotlin.reflect.jvm.internal.impl.load.kotlin.c0_2.findBinaryClassData(
        classId: kotlin.reflect.jvm.internal.impl.name.b_2,
        jvmMetadataVersion: ko0.e_2,
    ): g0_2? {
        val result = (this as tn0.f_2).a(classId, jvmMetadataVersion)
        if (result != null) {
            return result.a
        }
        return null
    }

    /**
     * Falls back to a name derived from the member list whenever channelId is blank, including
     * when it holds only whitespace. joinToString uses its default ", " separator, so members
     * ["a", "b"] give "!members-a, b", and an empty member list gives just "!members-". The ids
     * are joined in the order given, so a different order yields a different string.
     */
    @JvmStatic
    fun resolveChannelId(channelId: String, memberIds: List<String>): String =
        if (channelId.isBlank()) {
            memberIds.joinToString(prefix = "!members-")
        } else {
            channelId
        }

    /**
     * The when has no else branch, so it compiles only while SimpleError has exactly these two
     * entries. Adding an entry forces this mapping, and the message mapping below, to be extended.
     */
    @JvmStatic
    fun SimpleError.getErrorTitleRes(): Int = when (this) {
        SimpleError.GENERIC -> R.string.general_generic_error_title
        SimpleError.NETWORK -> R.string.general_network_error_title
    }

    /**
     * Mirrors getErrorTitleRes entry by entry, so a title and its message always come from the
     * same enum value.
     */
    @JvmStatic
    fun SimpleError.getErrorMessageRes(): Int = when (this) {
        SimpleError.GENERIC -> R.string.general_generic_error_message
        SimpleError.NETWORK -> R.string.general_network_error_message
    }

    /**
     * Walks down a chain of e2_2 wrappers through their a field until it reaches a jq0.b_2, and
     * returns that node's b. Any other receiver type, at any depth, ends the walk with null. The
     * depth of recursion equals the number of wrappers.
     */
    @JvmStatic
    fun jq0.e_2.unwrapSourceNode(): in0.d_2<*>? {
        if (this is jq0.b_2) {
            return this.b
        }
        if (this is e2_2) {
            return this.a.unwrapSourceNode()
        }
        return null
    }

    // Reuses the continuation cached in a dispatched continuation when it can be claimed,
    // otherwise creates a new cancellable one.
    @JvmStatic
    fun getOrCreateCancellable(delegate: qm0.e_2): rp0.j_2 {
        // A delegate that is not a wp0.f_2 has no cached continuation to claim, so a fresh one is
        // made with mode 1. Reuse is only attempted on the path below.
        if (delegate !is wp0.f_2) {
            return rp0.j_2(delegate, 1)
        }
        // h is an atomic field updater over the delegate's cached value. All reads, sets and
        // compare-and-sets in the loop go through it, so concurrent claimers see the same state.
        val reusableUpdater = wp0.f_2.h
        var claimed: rp0.j_2? = null
        claim@ while (true) {
            val state = reusableUpdater.get(delegate)
            // An empty slot is marked with the claimed marker wp0.g_2.b, but nothing is reused.
            // Control then falls through to create a new continuation with mode 2.
            if (state == null) {
                reusableUpdater.set(delegate, wp0.g_2.b)
                claimed = null
                break
            }
            // The compare-and-set is retried only while the slot still holds the same
            // continuation. If another thread changes the slot in between, the outer loop rereads
            // it and classifies the new value again.
            if (state is rp0.j_2) {
                val claimedMarker = wp0.g_2.b
                do {
                    if (reusableUpdater.compareAndSet(delegate, state, claimedMarker)) {
                        claimed = state
                        break@claim
                    }
                } while (reusableUpdater.get(delegate) === state)
                continue
            }
            // When the slot already holds the claimed marker or a Throwable, neither branch acts,
            // and the loop rereads until the value changes. Any other value is treated as corrupt
            // and raises IllegalStateException.
            if (state !== wp0.g_2.b && state !is Throwable) {
                throw IllegalStateException("Inconsistent state $state".toString())
            }
        }
        if (claimed != null) {
            val stateUpdater = rp0.j_2.g
            val continuationState = stateUpdater.get(claimed)
            var reused: rp0.j_2? = null
            // A claimed continuation whose state is a t_2 with a non-null d is not reused: q() is
            // called on it instead, and a new one is created at the end. Every other claimed
            // continuation is reset and returned.
            if (continuationState is rp0.t_2 && continuationState.d != null) {
                claimed.q()
            } else {
                // Resetting writes the number 536870911 into f and b_2.a into the state field
                // before the object is handed back. Both writes happen before the return, so the
                // caller never sees the continuation's previous state.
                rp0.j_2.f.set(claimed, 536870911)
                stateUpdater.set(claimed, rp0.b_2.a)
                reused = claimed
            }
            if (reused != null) {
                return reused
            }
        }
        // Reached when nothing could be reused: the delegate was not a wp0.f_2 case handled above,
        // the slot was empty, or the claimed continuation was rejected.
        return rp0.j_2(delegate, 2)
    }

    /**
     * Stores the holder as a view tag under a fixed resource id. The first call on a view creates
     * and attaches it, and later calls return that same instance, so listeners added through it
     * are kept across calls. A tag of another type under that id fails the cast.
     */
    @JvmStatic
    fun getPoolingContainerHolder(view: View): r4.a_2 {
        var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as r4.a_2?
        if (holder == null) {
            holder = r4.a_2()
            view.setTag(R.id.pooling_container_listener_holder_tag, holder)
        }
        return holder
    }

    /**
     * Formats with the fixed pattern dd/MM/yyyy: two-digit day, two-digit month and four-digit
     * year, slash-separated and zero-padded, independent of locale.
     */
    @JvmStatic
    fun LocalDate.formatDate(): String =
        format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))

    /**
     * Parses with ISO_DATE_TIME, which accepts an optional offset or zone, but LocalDateTime keeps
     * only the wall-clock fields. The time shown is therefore the one written in the string, not
     * converted to any zone. A string ending in "T14:05:30Z" gives "14:05", and text that is not
     * ISO throws DateTimeParseException.
     */
    @JvmStatic
    fun String.formatTime(): String =
        LocalDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)
            .format(DateTimeFormatter.ofPattern("HH:mm"))

    /**
     * Like formatTime, it ignores any offset in the string and uses its local date only. The month
     * and weekday names come from the default locale, since ofPattern is called without one.
     */
    @JvmStatic
    fun String.formatOrdinalDate(includeDayOfWeek: Boolean): String {
        val date = LocalDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME).toLocalDate()
        // Days 11 to 13 are tested first, so they get "th" even though their last digit is 1, 2 or
        // 3. For example, 11 gives "11th", 21 gives "21st", 22 gives "22nd", 3 gives "3rd" and 14
        // gives "14th".
        val suffix = when {
            date.dayOfMonth in 11..13 -> "th"
            date.dayOfMonth % 10 == 1 -> "st"
            date.dayOfMonth % 10 == 2 -> "nd"
            date.dayOfMonth % 10 == 3 -> "rd"
            else -> "th"
        }
        // The suffix is wrapped in single quotes so the formatter treats it as literal text, not
        // as pattern letters. The letter "d" in "nd" or "rd" would otherwise be read as the day
        // field. With the flag set, a weekday name comes first.
        val format = if (includeDayOfWeek) "EEEE d'$suffix' MMMM" else "d'$suffix' MMMM"
        return date.format(DateTimeFormatter.ofPattern(format))
    }

    /**
     * For a q0_2 receiver the answer comes straight from its c method. Any other receiver collects
     * the full fragment list through getPackageFragments and returns true only when that list is
     * empty.
     */
    @JvmStatic
    fun m0_2.hasNoPackageFragments(fqName: kotlin.reflect.jvm.internal.impl.name.c_2): Boolean {
        if (this is q0_2) {
            return this.c(fqName)
        }
        return getPackageFragments(fqName).isEmpty()
    }

    /**
     * Unwraps through w0() first. The result counts when it is a yo0.g_2 itself, or when it is the
     * types-package g0_2 (not the imported load.kotlin g0_2) whose A0() is a yo0.g_2. Only one
     * wrapping level is looked through.
     */
    @JvmStatic
    fun p0_2.isUnresolvedType(): Boolean {
        val unwrapped = w0()
        return unwrapped is yo0.g_2 ||
            unwrapped is kotlin.reflect.jvm.internal.impl.types.g0_2 && unwrapped.A0() is yo0.g_2
    }

    /**
     * Returns a new list on each call, filled by collectPackageFragments. The caller may change
     * the list freely without affecting later calls.
     */
    @JvmStatic
    fun m0_2.getPackageFragments(fqName: kotlin.reflect.jvm.internal.impl.name.c_2): ArrayList<Any?> {
        val packageFragments = ArrayList<Any?>()
        collectPackageFragments(fqName, packageFragments)
        return packageFragments
    }

    /**
     * Runs the block in the context qm0.k_2.a, wrapped in an a90.y_2 with a null second argument
     * and the number 20. The block's return value, possibly null, is passed back unchanged.
     */
    @JvmStatic
    suspend fun runSuspendBlock(block: () -> Any?): Any? =
        UiSupport.runWithContext(qm0.k_2.a, a90.y_2(block, null, 20))

    /**
     * Turns a cold flow into a state flow in the given scope. initialValue is what readers see
     * before the first emission. The sharing policy is m2_2 built from 5000 and Long.MAX_VALUE.
     */
    @JvmStatic
    fun <T> startWithDefaultTimeout(flow: Flow<T>, scope: o5.a_2, initialValue: T): x1_2<T> =
        flow.stateIn(scope, m2_2(5000L, Long.MAX_VALUE), initialValue)

    /**
     * Flattens a thread for storage: participants become their user ids, replies become message
     * ids, and each read becomes a ChannelUserReadEntity. Only ids survive, so toThread below must
     * look the users and messages up again. The positional order of the ke0.j_2 arguments defines
     * the a to m fields read there.
     */
    @JvmStatic
    fun Thread.toThreadEntity(): ke0.j_2 = ke0.j_2(
        parentMessageId,
        cid,
        createdByUserId,
        activeParticipantCount,
        participantCount,
        threadParticipants.map { it.user.id },
        lastMessageAt,
        createdAt,
        updatedAt,
        deletedAt,
        title,
        read.map {
            // Copies five read fields one to one in a fixed positional order. A read's user object
            // is reduced to its userId here.
            ChannelUserReadEntity(
                it.userId,
                it.lastReceivedEventDate,
                it.unreadMessages,
                it.lastRead,
                it.lastReadMessageId,
            )
        },
        latestReplies.map { it.id },
    )

    /**
     * Converts using UTC, not the device zone, so the same millis always map to the same date. For
     * example, 86_399_999 still falls on the epoch day while 86_400_000 is the next day, and
     * negative values land before the epoch.
     */
    @JvmStatic
    fun epochMillisToUtcDate(epochMillis: Long): LocalDate =
        Instant.ofEpochMilli(epochMillis).atZone(ZoneOffset.UTC).toLocalDate()

    // Rebuilds the thread model, resolving the referenced messages, channel, users and draft.
    @JvmStatic
    suspend fun ke0.j_2.toThread(
        getUser: suspend (String) -> User,
        getMessage: suspend (String) -> Message?,
        getChannel: suspend (String) -> Channel?,
        getDraftMessage: suspend (String) -> DraftMessage?,
    ): Thread {
        val parentMessageId = this.a
        // A missing parent message is replaced by an empty Message(), so the thread always has
        // one. A missing channel stays null.
        val parentMessage = getMessage(parentMessageId) ?: Message()
        val cid = this.b
        val channel = getChannel(cid)
        val createdByUserId = this.c
        // getUser has a non-null return type, so every id stored in c and f must resolve. The
        // lookups run one after another in this order, not concurrently.
        val createdBy = getUser(createdByUserId)
        val activeParticipantCount = this.d
        val participantCount = this.e
        // One ThreadParticipant is built per stored user id, in stored order, and duplicates are
        // kept.
        val threadParticipants = this.f.map { ThreadParticipant(getUser(it)) }
        val lastMessageAt = this.g
        val createdAt = this.h
        val updatedAt = this.i
        val deletedAt = this.j
        val title = this.k
        // Each stored read is rebuilt through ck.c_2.d0 with getUser, so reads resolve their users
        // with the same lookup as participants.
        val read = this.l.map { ck.c_2.d0(it, getUser) }
        // Replies whose message can no longer be found are dropped by mapNotNull. latestReplies
        // can therefore be shorter than the stored id list.
        val latestReplies = this.m.mapNotNull { getMessage(it) }
        // The draft is looked up by the parent message id in a, the same key used for
        // parentMessage above.
        val draft = getDraftMessage(this.a)
        // Thread takes its arguments in a different order from the entity: activeParticipantCount
        // first, and latestReplies before read. Keep the positions in step with the Thread
        // constructor when editing.
        return Thread(
            activeParticipantCount,
            cid,
            channel,
            parentMessageId,
            parentMessage,
            createdByUserId,
            createdBy,
            participantCount,
            threadParticipants,
            lastMessageAt,
            createdAt,
            updatedAt,
            deletedAt,
            title,
            latestReplies,
            read,
            draft,
        )
    }

    /**
     * Builds the trade UI model. The score in e is formatted through qf.k_2.c, and the remaining
     * fields are copied by position into mf.a_2.
     */
    @JvmStatic
    fun com.ralravan.consumer.core.model.trade.c_2.toTradeUiModel(): mf.a_2 {
        val formattedScore = qf.k_2.c(this.e)
        val images = ArrayList<mf.b_2>()
        for (item in this.g) {
            val url = item.c
            // Items without a url in c are skipped, so images can be shorter than g and keeps the
            // order of the surviving items.
            val image = if (url != null) mf.b_2(item.a, item.b, url) else null
            if (image != null) {
                images.add(image)
            }
        }
        // The latest review's time comes from d, or from c when d is null, parsed with
        // Instant.parse. That expects an ISO instant such as "…T10:00:00Z" and throws on other
        // text. A null h gives a null latest.
        val latest = this.h?.let { review ->
            mf.c_2(review.b, Instant.parse(review.d ?: review.c))
        }
        return mf.a_2(formattedScore, this.f, this.d, this.a, this.b, images, this.c, latest, this.m, this.j, this.n)
    }

    // Converts a value holding two packed ints into one holding the same two values as packed floats.
    @JvmStatic
    fun swapFloatHalves(value: Long): Long {
        // Each 32-bit half is read as a signed int, converted to float, and stored as raw float
        // bits in the same half, so the halves keep their positions. For example, halves 3 and -1
        // become 3.0f and -1.0f, giving 0x40400000_BF800000. Ints above 2^24 in magnitude lose
        // precision in the conversion.
        val high = java.lang.Float.floatToRawIntBits((value shr 32).toInt().toFloat()).toLong()
        val low = java.lang.Float.floatToRawIntBits((value and 0xffffffffL).toInt().toFloat()).toLong()
        // The low half is masked to 32 bits before the OR. Otherwise its sign extension from
        // toLong would fill the high half with ones whenever the low float is negative.
        return (low and 0xffffffffL) or (high shl 32)
    }

    /**
     * Checks run in order: both counts positive, then minLines not above maxLines. For (0, 5) the
     * first message is built and passed to e0.e_2.a; for (4, 2) the second one is. For (2, 2)
     * neither is.
     */
    @JvmStatic
    fun checkLineLimits(minLines: Int, maxLines: Int) {
        if (!(minLines > 0 && maxLines > 0)) {
            e0.e_2.a("both minLines $minLines and maxLines $maxLines must be greater than zero")
        }
        if (minLines > maxLines) {
            e0.e_2.a("minLines $minLines must be less than or equal to maxLines $maxLines")
        }
    }

    /**
     * Wraps icon and label into a content lambda for tj0.h_2.c with onClick. It is composed only
     * when the dirty bits say something changed or the composer cannot skip.
     */
    @JvmStatic
    fun IconLabelButton(
        icon: o1.b_2,
        label: String,
        onClick: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(749110461)
        // Label and onClick get a changed check (32 or 16 in slot 1, 256 or 128 in slot 2). The
        // icon has no check of its own, so icon changes reach dirty only through the bits already
        // in changed.
        val dirty = changed or (if (composerImpl.changed(label)) 32 else 16) or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        // Mask 0x93 takes the forced bit and the low bit of slots 0 to 2. The comparison with 146
        // (2 + 16 + 128) holds only when all three slots read as unchanged and nothing is forced.
        // T receives that result together with the forced bit.
        if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
            // The last flags shift the onClick slot down by 6 bits into slot 0, where onClick sits
            // as the callee's first argument. For example, a changed onClick gives 256 >> 6 = 4,
            // ORed with the fixed bits 0x6000000.
            tj0.h_2.c(
                onClick, null, false, null, null, null,
                o1.c_2.d(533658917, nk.f_2(icon, label, 0), composerImpl),
                composerImpl,
                ((dirty shr 6) and 0xe) or 0x6000000,
                254,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The scope is null when nothing in this group needs a later rerun. Otherwise d gets an
        // nk.g_2 built from the original arguments and the original changed value, not dirty.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = nk.g_2(icon, label, onClick, changed, 0)
        }
    }

    /**
     * Resolves the drawable and string resources, then calls IconLabelButton. Any change to the
     * resource ids leads to recomposing that button.
     */
    @JvmStatic
    fun ResourceIconLabelButton(
        iconRes: Int,
        labelRes: Int,
        onClick: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-1393108006)
        // All three arguments get a check: iconRes in slot 0 (4 or 2), labelRes in slot 1 and
        // onClick in slot 2. That makes the skip test below cover every parameter.
        val dirty = (if (composerImpl.changed(iconRes)) 4 else 2) or changed or
            (if (composerImpl.changed(labelRes)) 32 else 16) or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
            // The icon goes in as a composable lambda over image.s_2, and the label as the string
            // resolved through tj0.j_2.P. The flags keep onClick's slot 2 bits as they are and set
            // 6 in slot 0 for the icon lambda.
            IconLabelButton(
                o1.c_2.d(1209612084, com.ralravan.consumer.core.ui.component.image.s_2(iconRes, 1), composerImpl),
                tj0.j_2.P(composerImpl, labelRes),
                onClick,
                composerImpl,
                (dirty and 0x380) or 6,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = com.ralravan.consumer.feature.profile.main.view.component.h_2(iconRes, labelRes, changed, 1, onClick)
        }
    }

    /**
     * Builds the header through pd_2.a. All four arguments are captured in a single content
     * lambda, so a change to any of them recreates that lambda.
     */
    @JvmStatic
    fun ActionsHeader(
        title: String,
        action: () -> Unit,
        secondaryAction: () -> Unit,
        tertiaryAction: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-817509559)
        // Four parameter slots: title (4 or 2), then action, secondaryAction and tertiaryAction in
        // slots 1 to 3. The 2048 or 1024 values belong to the fourth slot.
        val dirty = changed or (if (composerImpl.changed(title)) 4 else 2) or (if (composerImpl.changedInstance(action)) 32 else 16) or
            (if (composerImpl.changedInstance(secondaryAction)) 256 else 128) or (if (composerImpl.changedInstance(tertiaryAction)) 2048 else 1024)
        // Mask 0x493 extends the earlier skip test to slot 3. 1170 is 2 + 16 + 128 + 1024, meaning
        // all four parameters unchanged and nothing forced.
        if (composerImpl.T(dirty and 1, (dirty and 0x493) != 1170)) {
            // The content lambda receives the actions in the order title, secondaryAction,
            // tertiaryAction, action. The scope below passes them in declaration order, so the two
            // calls differ and must each match their own pi.a_2 constructor.
            pd_2.a(
                null, null, 0L, 0L, 0.0f, 0.0f, null,
                o1.c_2.d(1118129060, pi.a_2(title, secondaryAction, tertiaryAction, action), composerImpl),
                composerImpl,
                12582912,
                127,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = pi.a_2(title, action, secondaryAction, tertiaryAction, changed)
        }
    }

    /**
     * Composes one clickable row for a command. The modifier and the two content lambdas passed in
     * are not used for drawing: the row always uses Modifier, tc0.h_2.b_6 and tc0.h_2.c. Those
     * same values are handed to the scope for the rerun.
     */
    @JvmStatic
    fun CommandSuggestionItem(
        command: Command,
        modifier: Modifier?,
        onCommandSelected: (Command) -> Unit,
        leadingContent: Function4<Any?, Any?, Any?, Any?, Any?>?,
        centerContent: Function4<Any?, Any?, Any?, Any?, Any?>?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1347212299)
        // A slot whose bits the caller already set in changed is trusted, so command is checked
        // only when bits 1 to 3 are empty. 0x30 then fills the modifier slot with fixed bits.
        val dirtyWithCommand =
            (if ((changed and 6) == 0) (if (composerImpl.changed(command)) 4 else 2) or changed else changed) or 0x30
        // onCommandSelected is checked only if the caller left slot 2 empty. 0x6c00 puts fixed
        // bits into slots 3 and 4 for the two content lambdas.
        val dirty = (if ((changed and 0x180) == 0) {
            dirtyWithCommand or (if (composerImpl.changedInstance(onCommandSelected)) 256 else 128)
        } else {
            dirtyWithCommand
        }) or 0x6c00
        val resultModifier: Modifier?
        val resultLeading: Function4<Any?, Any?, Any?, Any?, Any?>?
        val resultCenter: Function4<Any?, Any?, Any?, Any?, Any?>?
        if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            resultModifier = modifier
            resultLeading = leadingContent
            resultCenter = centerContent
        } else {
            // Fill-width modifier comes from o_2.e with 1.0f, then o_2.u with 3; the click handler
            // and padding are layered onto it below.
            val base = Modifier
            val leading = tc0.h_2.b_6
            val center = tc0.h_2.c
            val itemModifier = androidx.compose.foundation.layout.o_2.u(
                androidx.compose.foundation.layout.o_2.e(base, 1.0f),
                null,
                3,
            )
            composerImpl.startReplaceGroup(1402695976)
            // The remembered click lambda is rebuilt only when command changed (slot 0 equals 4)
            // or onCommandSelected changed (slot 2 equals 256). Otherwise the same nh0.c_2
            // instance is kept across recompositions.
            val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
            var onClick = composerImpl.rememberedValue()
            if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                onClick = nh0.c_2(24, onCommandSelected, command)
                composerImpl.updateRememberedValue(onClick)
            }
            composerImpl.r(false)
            // Click handling is applied before the padding, so the padding area is part of the
            // clickable region. The test tag is applied outermost.
            val clickableModifier = gk.c_2.y(onClick as () -> Unit, itemModifier, 3)
            val verticalPadding = cd0.g_2.c(composerImpl).x
            val rowModifier = androidx.compose.ui.platform.j_2.a(
                androidx.compose.foundation.layout.c_2.p(clickableModifier, cd0.g_2.c(composerImpl).w, verticalPadding),
                "Stream_SuggestionListGiphyButton",
            )
            val verticalAlignment = Alignment.CenterVertically
            val rowPolicy = i1_2.a(Arrangement.Start, verticalAlignment, composerImpl, 48)
            val rowKeyHash = androidx.compose.runtime.h2_2.i(composerImpl)
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = UiSupport.materializeModifier(composerImpl, rowModifier)
            val nodeFactory = androidx.compose.ui.node.j_2.b_6
            // h2_2.m is called when the composer has no applier, before any node work starts.
            if (composerImpl.applier == null) {
                androidx.compose.runtime.h2_2.m()
            }
            // On first insertion a node is made from the factory; on later passes the existing
            // node is reused. Then the measure policy, locals and modifier are written through
            // h2_2.x, in that order.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, rowPolicy)
            androidx.compose.runtime.h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, rowLocals)
            val setKeyHash = androidx.compose.ui.node.j_2.g
            // The key hash is written again only when inserting or when the remembered value
            // differs from the current hash. Unchanged recompositions skip this write.
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                wd.k_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, rowMaterialized)
            val rowScope = m1_2.a
            // Both content lambdas get 6 for the row scope in slot 0 and command's slot 0 bits
            // moved up to slot 1. The lambda's own fixed slot bits are shifted into slot 2 (from
            // slot 3 for leading, slot 4 for center).
            val contentChanged = ((dirty shl 3) and 0x70) or 6
            leading.invoke(rowScope, command, composerImpl, ((dirty shr 3) and 0x380) or contentChanged)
            center.invoke(rowScope, command, composerImpl, ((dirty shr 6) and 0x380) or contentChanged)
            composerImpl.r(true)
            resultModifier = base
            resultLeading = leading
            resultCenter = center
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The scope receives the resolved defaults, not the null arguments, so a rerun
            // composes with the same values this pass used.
            scope.d = a0.r(command, resultModifier, onCommandSelected, resultLeading, resultCenter, changed)
        }
    }

    /**
     * Shows a bottom sheet through tj0.d_2.f. The confirm content gets a dismiss action built here
     * from a remembered coroutine scope, the sheet state, the focus manager and onDismissed.
     */
    @JvmStatic
    fun ConfirmJobBottomSheet(
        jobTitle: String,
        onCancelClick: () -> Unit,
        onConfirmClick: () -> Unit,
        onDismissed: () -> Unit,
        sheetState: oc,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(12736233)
        // Each of the five slots is checked only when changed leaves it empty: jobTitle in slot 0
        // through sheetState in slot 4 (16384 or 8192).
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(jobTitle)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onCancelClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onConfirmClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onDismissed)) 2048 else 1024)
        }
        val dirtyAll = if ((changed and 0x6000) == 0) {
            dirty or (if (composerImpl.changed(sheetState)) 16384 else 8192)
        } else {
            dirty
        }
        // Same five-slot skip test as CommandSuggestionItem, but here every slot comes from a real
        // check instead of fixed bits.
        if (composerImpl.T(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
            val focusManager = composerImpl.j(p2.y2_2.i) as w1.l_2
            // The coroutine scope is created once with v0_2.h and remembered for the life of this
            // composable. The dismiss lambda below can rely on it staying the same.
            var scopeValue = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (scopeValue === empty) {
                scopeValue = v0_2.h(qm0.k_2.a, composerImpl)
                composerImpl.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as rp0.c0_2
            // The dismiss lambda is rebuilt when sheetState (slot 4 equals 16384) or onDismissed
            // (slot 3 equals 2048) changes, or when the scope or focus manager instance differs
            // from the one remembered.
            val invalid = ((dirtyAll and 0xe000) == 16384) or composerImpl.changedInstance(coroutineScope) or
                composerImpl.changedInstance(focusManager) or ((dirtyAll and 0x1c00) == 2048)
            var dismissValue = composerImpl.rememberedValue()
            if (invalid || dismissValue === empty) {
                // The onDismissed passed here and the one passed directly as the sheet's third
                // argument are the same lambda. The sheet's own dismissal and the content's
                // dismiss action therefore end in the same callback.
                val dismiss = mp.h_2(coroutineScope, sheetState, focusManager, onDismissed, 2)
                composerImpl.updateRememberedValue(dismiss)
                dismissValue = dismiss
            }
            val dismissSheet = dismissValue as () -> Unit
            // The flags move onDismissed from slot 3 into slot 2 (shift right 3, mask 0x380),
            // matching its third position in tj0.d_2.f. They also move sheetState from slot 4 into
            // slot 6 (shift left 6, mask 0x380000), matching its seventh position.
            tj0.d_2.f(
                null, null, onDismissed, 0L, null, null, sheetState,
                androidx.compose.foundation.layout.c_2.c(3, 0.0f, 0.0f),
                null,
                o1.c_2.d(-1118594601, ft.b_2(jobTitle, onCancelClick, onConfirmClick, dismissSheet, 5), composerImpl),
                composerImpl,
                ((dirtyAll shr 3) and 0x380) or 0x30c00000 or (0x380000 and (dirtyAll shl 6)),
                315,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = a0.r(jobTitle, onCancelClick, onConfirmClick, onDismissed, sheetState, changed, 24)
        }
    }

    /**
     * Draws the count as centered text in a 48-sized box with 12 padding, a shape from
     * m0.i_2.a(24f) and a background color from the theme. The parameter order puts changed before
     * composer.
     */
    @JvmStatic
    fun CountBadge(count: Int, changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-1124460723)
        // count uses slot 0 and modifier slot 1; the skip test below compares 0x13 with 18 (2 +
        // 16).
        val dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(count)) 4 else 2) or changed
        } else {
            changed
        }
        val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composerImpl.changed(modifier)) 32 else 16) else dirty
        if ((dirtyAll and 0x13) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val boxModifier = androidx.compose.foundation.layout.c_2.o(
                androidx.compose.foundation.layout.o_2.o(modifier, 48f),
                12f,
            )
            val shape = m0.i_2.a(24f)
            val backgroundModifier = androidx.compose.foundation.n_2.f(boxModifier, cd0.g_2.a(composerImpl).d, shape)
            val boxPolicy = f0.l_2.d(Alignment.Center, false)
            val boxKeyHash = androidx.compose.runtime.h2_2.i(composerImpl)
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxMaterialized = UiSupport.materializeModifier(composerImpl, backgroundModifier)
            val nodeFactory = androidx.compose.ui.node.j_2.b_6
            if (composerImpl.applier == null) {
                androidx.compose.runtime.h2_2.m()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, boxPolicy)
            androidx.compose.runtime.h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, boxLocals)
            val setKeyHash = androidx.compose.ui.node.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                wd.k_2.z(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, boxMaterialized)
            // The text is count.toString() with no formatting or cap, so 7 shows "7", 1500 shows
            // "1500" and -3 shows "-3".
            val text = count.toString()
            val textColor = Color.e
            val textAlign = h3.w_2.e
            xe_2.b(
                text, null, textColor, 0L, null, 0L, h3.w_2(textAlign), 0L, 0, false, 0, 0,
                cd0.g_2.k(composerImpl).f, composerImpl, 384, 0, 65018,
            )
            composerImpl.r(true)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = ec0.c_2(count, modifier, changed)
        }
    }

    /**
     * Composes a row showing the command name with its first letter upper-cased, an 8-wide spacer,
     * and the command's template text. The row is weighted inside the caller's RowScope.
     */
    @JvmStatic
    fun RowScope.CommandDetails(
        command: Command,
        modifier: Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-1969608301)
        // The RowScope receiver takes slot 0, so command and modifier sit in slots 1 and 2.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(this)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(command)) 32 else 16)
        }
        val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composerImpl.changed(modifier)) 256 else 128) else dirty
        if ((dirtyAll and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // The template comes from a string resource formatted with command.name and
            // command.args, read from the current Context each time the body runs.
            val template = (composerImpl.j(AndroidCompositionLocals_androidKt.b_6) as Context)
                .getString(R.string.stream_compose_message_composer_command_template, command.name, command.args)
            // The row takes weight 1.0f with fill set to true in the receiver scope. It must
            // therefore be called inside a Row, which the RowScope receiver enforces.
            val rowModifier = androidx.compose.foundation.layout.o_2.u(this.a(modifier, 1.0f, true), null, 3)
            val verticalAlignment = Alignment.CenterVertically
            val rowPolicy = i1_2.a(Arrangement.Start, verticalAlignment, composerImpl, 48)
            val rowKeyHash = androidx.compose.runtime.h2_2.i(composerImpl)
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = UiSupport.materializeModifier(composerImpl, rowModifier)
            val nodeFactory = androidx.compose.ui.node.j_2.b_6
            if (composerImpl.applier == null) {
                androidx.compose.runtime.h2_2.m()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, rowPolicy)
            androidx.compose.runtime.h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, rowLocals)
            val setKeyHash = androidx.compose.ui.node.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                wd.k_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, rowMaterialized)
            // Only the first character is upper-cased, using Locale.ROOT so the result does not
            // depend on the device language. For example, "giphy" becomes "Giphy"; an empty name
            // stays empty and skips this step.
            var name = command.name
            if (name.length > 0) {
                val firstLetter = name[0].toString().uppercase(Locale.ROOT)
                name = firstLetter + name.substring(1)
            }
            val nameStyle = cd0.g_2.k(composerImpl).f
            val nameColor = cd0.g_2.a(composerImpl).a
            val ellipsis = j0_2.c
            xe_2.b(
                name, null, nameColor, 0L, null, 0L, null, 0L, ellipsis, false, 1, 0,
                nameStyle, composerImpl, 0, 3120, 55290,
            )
            val base = Modifier
            f0.h2_2.b(composerImpl, androidx.compose.foundation.layout.o_2.s(base, 8f))
            val templateStyle = cd0.g_2.k(composerImpl).d
            xe_2.b(
                template, null, cd0.g_2.a(composerImpl).c, 0L, null, 0L, null, 0L, ellipsis, false, 1, 0,
                templateStyle, composerImpl, 0, 3120, 55290,
            )
            composerImpl.r(true)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = id0.l_2(this, command, modifier, changed, 22)
        }
    }

    /**
     * Draws the giphy drawable with a padding and a size taken from the theme's y dimension. It
     * has no parameters besides changed.
     */
    @JvmStatic
    fun GiphyIcon(composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-1614494570)
        // With no parameters, skipping depends only on changed being 0 and the composer allowing a
        // skip.
        if (changed == 0 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val base = Modifier
            val paddedModifier = androidx.compose.foundation.layout.c_2.s(base, 0.0f, 0.0f, 8f, 0.0f, 11)
            val iconModifier = androidx.compose.foundation.layout.o_2.o(paddedModifier, cd0.g_2.c(composerImpl).y)
            androidx.compose.foundation.n_2.c(
                u2.b_2.a(R.drawable.stream_compose_ic_giphy, 0, composerImpl),
                null, iconModifier, null, null, 0.0f, null, composerImpl, 48, 120,
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = qm0.c_2(changed, 12)
        }
    }

    /**
     * Delegates to UiSupport.QuotedMessageBody. It adds a weight of 1.0f without fill from the
     * receiver RowScope.
     */
    @JvmStatic
    fun RowScope.QuotedMessageText(
        message: Message,
        currentUser: User?,
        replyMessage: Message?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1142204299)
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(this)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(message)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(currentUser)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(replyMessage)) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // The flags shift message and currentUser down from slots 1 and 2 to slots 0 and 1,
            // keeping six bits (0x7e). replyMessage stays in slot 3 (0x1c00), which is the
            // callee's fourth position since a modifier sits third.
            UiSupport.QuotedMessageBody(
                message, currentUser, this.a(Modifier, 1.0f, false), replyMessage, null, null,
                composerImpl, ((dirty shr 3) and 0x7e) or (dirty and 0x1c00),
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = a0.p_2(this, message, currentUser, replyMessage, changed, 18)
        }
    }

    /**
     * Draws the author avatar on the leading side only when vg0.b_2.a returns false for the
     * message and current user. QuotedMessageTrailingAvatar draws it for the true case.
     */
    @JvmStatic
    fun QuotedMessageLeadingAvatar(
        message: Message,
        currentUser: User?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(843045521)
        val dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(message)) 4 else 2) or changed
        } else {
            changed
        }
        val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composerImpl.changed(currentUser)) 32 else 16) else dirty
        if ((dirtyAll and 0x13) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (!vg0.b_2.a(message, currentUser)) {
                val componentFactory = cd0.g_2.b(composerImpl)
                val base = Modifier
                // The avatar is tagged, given left-side padding of 2 via c_2.s with mask 14, then
                // sized 24. The factory call receives the image, the initials from vg0.c_2, and
                // the user name.
                val taggedModifier = androidx.compose.ui.platform.j_2.a(base, "Stream_QuotedMessageAuthorAvatar")
                val avatarModifier = androidx.compose.foundation.layout.o_2.o(
                    androidx.compose.foundation.layout.c_2.s(taggedModifier, 2f, 0.0f, 0.0f, 0.0f, 14),
                    24f,
                )
                val image = message.user.image
                val initials = vg0.c_2.a(message.user)
                val shape = cd0.g_2.i(composerImpl).a
                val textStyle = cd0.g_2.k(composerImpl).j
                val name = message.user.name
                (componentFactory as cd0.s_2).a(
                    807075846, 0L, composerImpl, textStyle, null, image, initials, name, avatarModifier, shape,
                )
                // An 8-wide spacer follows the avatar here, placed between the avatar and the
                // quoted text.
                f0.h2_2.b(composerImpl, androidx.compose.foundation.layout.o_2.o(base, 8f))
            }
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = nc0.j0_2(message, currentUser, changed, 2)
        }
    }

    @JvmStatic
    fun QuotedMessageTrailingAvatar(
        message: Message,
        currentUser: User?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-1783143105)
        val dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(message)) 4 else 2) or changed
        } else {
            changed
        }
        val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composerImpl.changed(currentUser)) 32 else 16) else dirty
        if ((dirtyAll and 0x13) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // The inverse of the leading check. The 8-wide spacer is composed before the avatar so
            // the gap sits between text and avatar on this side too.
            if (vg0.b_2.a(message, currentUser)) {
                val base = Modifier
                f0.h2_2.b(composerImpl, androidx.compose.foundation.layout.o_2.o(base, 8f))
                val componentFactory = cd0.g_2.b(composerImpl)
                val avatarModifier = androidx.compose.foundation.layout.o_2.o(
                    androidx.compose.foundation.layout.c_2.s(
                        androidx.compose.ui.platform.j_2.a(base, "Stream_QuotedMessageAuthorAvatar"),
                        2f, 0.0f, 0.0f, 0.0f, 14,
                    ),
                    24f,
                )
                val image = message.user.image
                val initials = vg0.c_2.a(message.user)
                val shape = cd0.g_2.i(composerImpl).a
                val textStyle = cd0.g_2.k(composerImpl).j
                val name = message.user.name
                (componentFactory as cd0.s_2).a(
                    807075846, 0L, composerImpl, textStyle, null, image, initials, name, avatarModifier, shape,
                )
            }
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = nc0.j0_2(message, currentUser, changed, 1)
        }
    }

    /**
     * Shows a list whose items come from remembered state, plus an activity-result launcher whose
     * callback writes back into that state. The list content captures the launcher, the state and
     * both callbacks.
     */
    @JvmStatic
    fun ImageObjectsList(
        imageObjects: List<*>,
        onConfirmClick: (Any?) -> Unit,
        dismissOnHide: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-939440279)
        val dirty = (if (composerImpl.changedInstance(imageObjects)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(onConfirmClick)) 32 else 16) or (if (composerImpl.changedInstance(dismissOnHide)) 256 else 128)
        if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
            // The state is created from imageObjects only on first composition and is never reset
            // from the parameter. Later values of imageObjects reach this composable, but the list
            // renders from the remembered state.
            var stateValue = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (stateValue === empty) {
                stateValue = androidx.compose.runtime.h2_2.r(imageObjects)
                composerImpl.updateRememberedValue(stateValue)
            }
            val objectsState = stateValue as MutableState<*>
            val contract = i.b_2()
            // The result callback is remembered once and only ever captures objectsState. It does
            // not need rebuilding when the other arguments change.
            var resultCallback = composerImpl.rememberedValue()
            if (resultCallback === empty) {
                resultCallback = mh.c_2(2, objectsState)
                composerImpl.updateRememberedValue(resultCallback)
            }
            // The launcher is registered through mm.b_2.Q with contract i.b_2() and the remembered
            // callback. Its instance is part of the key for the content lambda below.
            val launcher = mm.b_2.Q(contract, resultCallback as (Any?) -> Unit, composerImpl, 48)
            val listModifier = androidx.compose.foundation.layout.c_2.q(
                androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f),
                ry.c_2.b(composerImpl),
                0.0f,
                2,
            )
            val horizontalAlignment = Alignment.CenterHorizontally
            val verticalArrangement = f0.f_2.g(16f)
            // The content lambda is rebuilt when the launcher instance changes, onConfirmClick
            // changes (slot 1 equals 32) or dismissOnHide changes (slot 2 equals 256). A change to
            // imageObjects alone does not rebuild it.
            val invalid = composerImpl.changedInstance(launcher) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
            var contentValue = composerImpl.rememberedValue()
            if (invalid || contentValue === empty) {
                val content = androidx.compose.foundation.lazy.layout.q0_2(
                    launcher, objectsState, onConfirmClick, dismissOnHide, 16,
                )
                composerImpl.updateRememberedValue(content)
                contentValue = content
            }
            // Laid out with 16 spacing between items, centered horizontally, filling the width,
            // with horizontal padding from ry.c_2.b.
            j2.f_2.h(
                listModifier, null, null, false, verticalArrangement, horizontalAlignment, null, false, null,
                contentValue as (Any?) -> Unit, composerImpl, 221184, 462,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = hi.b_2(imageObjects, onConfirmClick, dismissOnHide, changed)
        }
    }

    /**
     * Renders message.a in a rounded bubble. It nests three layout nodes: a fill-width column, a
     * centered row inside it, and a box holding the text.
     */
    @JvmStatic
    fun AssistantTextBubble(
        message: ae.h_2,
        modifier: Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1214973185)
        val applier = composerImpl.applier
        // message uses changedInstance, an identity check, while modifier uses changed, an
        // equality check.
        val dirty = (if (composerImpl.changedInstance(message)) 4 else 2) or changed or (if (composerImpl.changed(modifier)) 32 else 16)
        if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
            val columnModifier = androidx.compose.foundation.layout.o_2.e(modifier, 1.0f)
            val verticalArrangement = Arrangement.Top
            // Every node opening below repeats the same steps: make a policy, read the key hash
            // and locals, materialize the modifier, create or reuse a node, then write policy,
            // locals, key hash and modifier.
            val columnPolicy = f0.q_2.a(verticalArrangement, Alignment.Start, composerImpl, 0)
            val columnKeyHash = composerImpl.U.hashCode()
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnMaterialized = UiSupport.materializeModifier(composerImpl, columnModifier)
            val nodeFactory = androidx.compose.ui.node.j_2.b_6
            if (applier == null) {
                androidx.compose.runtime.h2_2.m()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.j_2.f
            androidx.compose.runtime.h2_2.x(composerImpl, setMeasurePolicy, columnPolicy)
            val setLocals = androidx.compose.ui.node.j_2.e_4
            androidx.compose.runtime.h2_2.x(composerImpl, setLocals, columnLocals)
            val setKeyHash = androidx.compose.ui.node.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                wd.k_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.j_2.d_4
            androidx.compose.runtime.h2_2.x(composerImpl, setModifier, columnMaterialized)
            // The row is centered horizontally, but its only child fills the width, so the bubble
            // spans the full row.
            val rowArrangement = Arrangement.Center
            val base = Modifier
            val rowPolicy = i1_2.a(rowArrangement, Alignment.Top, composerImpl, 6)
            val rowKeyHash = composerImpl.U.hashCode()
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = UiSupport.materializeModifier(composerImpl, base)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.h2_2.x(composerImpl, setMeasurePolicy, rowPolicy)
            androidx.compose.runtime.h2_2.x(composerImpl, setLocals, rowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                wd.k_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.h2_2.x(composerImpl, setModifier, rowMaterialized)
            val bubbleWidthModifier = androidx.compose.foundation.layout.o_2.e(base, 1.0f)
            val cornerRadius = 16f
            // Clipping to the 16-radius shape comes before the background, so a RectangleShape
            // background still shows rounded corners. Padding of 16 and 12 is applied inside the
            // background.
            val clippedModifier = tj0.k_2.D(bubbleWidthModifier, m0.i_2.a(cornerRadius))
            val bubbleModifier = androidx.compose.foundation.layout.c_2.p(
                androidx.compose.foundation.n_2.f(clippedModifier, p7_2.a(composerImpl).y, RectangleShape),
                cornerRadius,
                12f,
            )
            val boxPolicy = f0.l_2.d(Alignment.TopStart, false)
            val boxKeyHash = composerImpl.U.hashCode()
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxMaterialized = UiSupport.materializeModifier(composerImpl, bubbleModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.h2_2.x(composerImpl, setMeasurePolicy, boxPolicy)
            androidx.compose.runtime.h2_2.x(composerImpl, setLocals, boxLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                wd.k_2.z(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.h2_2.x(composerImpl, setModifier, boxMaterialized)
            // The text color comes from the theme's z color and no style is passed. The text can
            // wrap over as many lines as needed.
            xe_2.d(
                message.a, null, p7_2.a(composerImpl).z, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                composerImpl, 0, 0, 262138,
            )
            // Called once after the innermost text, matching the three nested nodes opened above.
            a6.x_2.z(composerImpl, true, true, true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = kt.b_2(message, modifier, changed, 29)
        }
    }

    /**
     * Puts first in the high 32 bits and second in the low 32 bits. Masking second to 32 bits
     * keeps its sign from spreading. For example, (3, -1) gives 0x00000003_FFFFFFFF, whereas
     * without the mask -1 would set the high half to all ones.
     */
    @JvmStatic
    fun packIntsToLong(first: Int, second: Int): Long =
        (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)

    /**
     * Lays out the verification screen from loadedUi: title, sent-to line, code fields, optional
     * error text, and resend actions. Every user action goes out through onUserInteraction,
     * wrapped in remembered lambdas.
     */
    @JvmStatic
    fun VerificationCodeContent(
        loadedUi: ln.g_2,
        onUserInteraction: (Any?) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // The error is read before the restart group starts. The if on it further down is then
        // stable for the whole pass.
        val error = loadedUi.f
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(794495152)
        val applier = composerImpl.applier
        // loadedUi uses an identity check in slot 0, and onUserInteraction another in slot 1.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (composerImpl.changedInstance(loadedUi)) 4 else 2)
        } else {
            changed
        }
        val dirtyAll = if ((changed and 0x30) == 0) {
            dirty or (if (composerImpl.changedInstance(onUserInteraction)) 32 else 16)
        } else {
            dirty
        }
        if (composerImpl.T(dirtyAll and 1, (dirtyAll and 0x13) != 18)) {
            val base = Modifier
            val fillModifier = androidx.compose.foundation.layout.o_2.d(base, 1.0f)
            val horizontalPadding = ry.c_2.b(composerImpl)
            val spacing = 16f
            val outerModifier = androidx.compose.foundation.layout.c_2.p(fillModifier, horizontalPadding, spacing)
            val verticalArrangement = Arrangement.Top
            val outerPolicy = f0.q_2.a(verticalArrangement, Alignment.Start, composerImpl, 0)
            val outerKeyHash = composerImpl.U.hashCode()
            val outerLocals = composerImpl.currentCompositionLocalMap
            val outerMaterialized = UiSupport.materializeModifier(composerImpl, outerModifier)
            val nodeFactory = androidx.compose.ui.node.j_2.b_6
            if (applier == null) {
                androidx.compose.runtime.h2_2.m()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.j_2.f
            androidx.compose.runtime.h2_2.x(composerImpl, setMeasurePolicy, outerPolicy)
            val setLocals = androidx.compose.ui.node.j_2.e_4
            androidx.compose.runtime.h2_2.x(composerImpl, setLocals, outerLocals)
            val setKeyHash = androidx.compose.ui.node.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
                wd.k_2.z(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.j_2.d_4
            androidx.compose.runtime.h2_2.x(composerImpl, setModifier, outerMaterialized)
            // The inner column is weighted with fill true inside the outer column and scrolls
            // vertically, so only the content above the resend actions scrolls.
            val scrollModifier = y1_2.b(f0.t_2.a.c(base, true), y1_2.a(composerImpl), true)
            val innerPolicy = f0.q_2.a(verticalArrangement, Alignment.CenterHorizontally, composerImpl, 48)
            val innerKeyHash = composerImpl.U.hashCode()
            val innerLocals = composerImpl.currentCompositionLocalMap
            val innerMaterialized = UiSupport.materializeModifier(composerImpl, scrollModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.h2_2.x(composerImpl, setMeasurePolicy, innerPolicy)
            androidx.compose.runtime.h2_2.x(composerImpl, setLocals, innerLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                wd.k_2.z(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            androidx.compose.runtime.h2_2.x(composerImpl, setModifier, innerMaterialized)
            val title = wd.k_2.x(base, 32f, composerImpl, R.string.enter_verification_code, composerImpl)
            val materialTheme = MaterialTheme
            val titleStyle = p7_2.c(composerImpl).f
            val centerAlign = h3.w_2.e
            xe_2.d(
                title, null, 0L, 0L, null, 0L, h3.w_2(centerAlign), 0L, 0, false, 0, 0,
                titleStyle, composerImpl, 0, 0, 130046,
            )
            f0.h2_2.b(composerImpl, androidx.compose.foundation.layout.o_2.f(base, spacing))
            // Formats the sent-to string with loadedUi.a as its only argument.
            val sentTo = tj0.j_2.O(R.string.verification_code_sent_to, arrayOf<Any?>(loadedUi.a), composerImpl)
            val sentToStyle = py.e_2.a(materialTheme, composerImpl).o
            xe_2.d(
                sentTo, null, p7_2.a(composerImpl).s, 0L, null, 0L, h3.w_2(centerAlign), 0L, 0, false, 0, 0,
                sentToStyle, composerImpl, 0, 0, 130042,
            )
            f0.h2_2.b(composerImpl, androidx.compose.foundation.layout.o_2.f(base, 40f))
            val codeDigits = loadedUi.b
            val hasError = error != null
            val inProgress = loadedUi.c
            // Bits 4 to 6 hold onUserInteraction's state, and 32 means it changed. All three
            // remembered lambdas below are rebuilt on that value and otherwise kept.
            val callbackChanged = dirtyAll and 0x70
            var onCodeChange = composerImpl.rememberedValue()
            if (callbackChanged == 32 || onCodeChange === androidx.compose.runtime.Composer.Empty) {
                onCodeChange = aq.b_2(19, onUserInteraction)
                composerImpl.updateRememberedValue(onCodeChange)
            }
            // The error only reaches the code fields as a Boolean, so the fields mark themselves
            // without knowing which error happened.
            UiSupport.VerificationCodeFields(
                codeDigits, hasError, inProgress, onCodeChange as (Any?, Any?) -> Unit, composerImpl, 0,
            )
            f0.h2_2.b(composerImpl, androidx.compose.foundation.layout.o_2.f(base, spacing))
            // Two replace groups with different keys separate the error and no-error cases. A
            // switch between them replaces that part of the tree instead of reusing slots.
            if (error == null) {
                composerImpl.startReplaceGroup(1641877623)
                composerImpl.r(false)
            } else {
                composerImpl.startReplaceGroup(1641877624)
                // The when is exhaustive without else, so adding a TwilioVerificationError entry
                // requires a matching string here.
                val errorRes = when (error) {
                    TwilioVerificationError.SEND -> R.string.verify_error_send
                    TwilioVerificationError.VERIFY -> R.string.verify_error_invalid_code
                }
                val errorText = tj0.j_2.P(composerImpl, errorRes)
                val errorStyle = py.e_2.a(materialTheme, composerImpl).v
                xe_2.d(
                    errorText, null, p7_2.a(composerImpl).w, 0L, null, 0L, h3.w_2(centerAlign), 0L, 0, false, 0, 0,
                    errorStyle, composerImpl, 0, 0, 130042,
                )
                composerImpl.r(false)
            }
            composerImpl.r(true)
            f0.h2_2.b(composerImpl, androidx.compose.foundation.layout.o_2.f(base, spacing))
            // The resend actions receive e, c and d from loadedUi. c is the same flag the code
            // fields use for progress.
            val resendEnabled = loadedUi.e
            val resendInProgress = loadedUi.c
            val countdown = loadedUi.d
            // The two action lambdas are built by lj.a_2 with 23 and 24 over the same
            // onUserInteraction. The numbers select what each one does, so swapping them swaps the
            // primary and secondary actions.
            var onPrimaryAction = composerImpl.rememberedValue()
            if (callbackChanged == 32 || onPrimaryAction === androidx.compose.runtime.Composer.Empty) {
                onPrimaryAction = lj.a_2(23, onUserInteraction)
                composerImpl.updateRememberedValue(onPrimaryAction)
            }
            var onSecondaryAction = composerImpl.rememberedValue()
            if (callbackChanged == 32 || onSecondaryAction === androidx.compose.runtime.Composer.Empty) {
                onSecondaryAction = lj.a_2(24, onUserInteraction)
                composerImpl.updateRememberedValue(onSecondaryAction)
            }
            UiComponents.ResendCodeActions(
                null, resendEnabled, resendInProgress, countdown,
                onPrimaryAction as () -> Unit, onSecondaryAction as () -> Unit, composerImpl, 0,
            )
            composerImpl.r(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = n0.e_2(loadedUi, onUserInteraction, changed, 4)
        }
    }

    /**
     * Shows the message's text-update time. The modifier and type arguments are not used for
     * drawing: it always uses Modifier and DateFormatType.RELATIVE, and those are what the scope
     * receives.
     */
    @JvmStatic
    fun MessageEditedTimestamp(
        message: Message,
        modifier: Modifier?,
        type: DateFormatType?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1329471856)
        val resultModifier: Modifier?
        val resultType: DateFormatType?
        if ((((if (composerImpl.changed(message)) 4 else 2) or changed or 0x1b0) and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            resultModifier = modifier
            resultType = type
        } else {
            val base = Modifier
            resultType = DateFormatType.RELATIVE
            var editedAt: Date? = message.messageTextUpdatedAt
            // An edit time in the future is shown as now.
            if (editedAt != null && editedAt.time > System.currentTimeMillis()) {
                editedAt = Date(System.currentTimeMillis())
            }
            // A null messageTextUpdatedAt is passed on as null, so this function itself never
            // shows a fallback time.
            ua.j_2.v(editedAt, base, null, resultType, composerImpl, 3120, 4)
            resultModifier = base
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = hi.b_2(message, resultModifier, resultType, changed, 19)
        }
    }

    /**
     * Composes the footer under a message: a thread footnote when the message qualifies, then a
     * column with j8.b_2.l. If messageItem.e holds, it adds a details row with the author name or
     * read status, the time, and an edited label that opens a detail view.
     */
    @JvmStatic
    fun MessageFooter(
        messageItem: sg0.m_2,
        onClick: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // c decides the side: true aligns everything to the end, false to the start, and it picks
        // read status over author name further down.
        val isMine = messageItem.c
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1325801900)
        val applier = composerImpl.applier
        val dirty = if ((changed and 6) == 0) {
            // Bit 8 in changed selects an identity check over an equality check for messageItem.
            // Either result is stored as 4 or 2 in slot 0.
            val itemChanged = if ((changed and 8) == 0) composerImpl.changed(messageItem) else composerImpl.changedInstance(messageItem)
            changed or (if (itemChanged) 4 else 2)
        } else {
            changed
        }
        val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16) else dirty
        if ((dirtyAll and 0x13) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val message = messageItem.a
            (composerImpl.j(cd0.k_2.B) as id0.q_2) as id0.c_2
            val alignment = if (isMine) MessageAlignment.End else MessageAlignment.Start
            composerImpl.startReplaceGroup(1219667845)
            // The footnote shows only when mb0.a_2.a accepts the message and messageItem.d is
            // false. It uses the same alignment as the rest of the footer.
            if (mb0.a_2.a(message) && !messageItem.d) {
                val footnote: String
                // Zero replies use a fixed string, and any other count uses the plural resource
                // with the count as both the quantity and the format argument. For example, 3
                // replies pick the form for 3 and insert "3".
                if (message.replyCount == 0) {
                    composerImpl.startReplaceGroup(1219672606)
                    footnote = (composerImpl.j(AndroidCompositionLocals_androidKt.b_6) as Context).resources
                        .getString(R.string.stream_compose_thread_reply)
                    composerImpl.r(false)
                } else {
                    composerImpl.startReplaceGroup(1219675902)
                    footnote = (composerImpl.j(AndroidCompositionLocals_androidKt.b_6) as Context).resources
                        .getQuantityString(
                            R.plurals.stream_compose_message_list_thread_footnote,
                            message.replyCount,
                            message.replyCount,
                        )
                    composerImpl.r(false)
                }
                j8.a_2.g(message.threadParticipants, footnote, alignment, null, composerImpl, 0)
            }
            composerImpl.r(false)
            // The column aligns its children by the alignment's contentAlignment, so every footer
            // line follows the message side.
            val contentAlignment = alignment.contentAlignment
            val base = Modifier
            val columnPolicy = f0.q_2.a(Arrangement.Top, contentAlignment, composerImpl, 0)
            val columnKeyHash = androidx.compose.runtime.h2_2.i(composerImpl)
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnMaterialized = UiSupport.materializeModifier(composerImpl, base)
            val nodeFactory = androidx.compose.ui.node.j_2.b_6
            if (applier == null) {
                androidx.compose.runtime.h2_2.m()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.j_2.f
            androidx.compose.runtime.h2_2.x(composerImpl, setMeasurePolicy, columnPolicy)
            val setLocals = androidx.compose.ui.node.j_2.e_4
            androidx.compose.runtime.h2_2.x(composerImpl, setLocals, columnLocals)
            val setKeyHash = androidx.compose.ui.node.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                wd.k_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.j_2.d_4
            androidx.compose.runtime.h2_2.x(composerImpl, setModifier, columnMaterialized)
            // The flags keep messageItem's slot 0 and onClick's slot 1 and add bit 8. That bit is
            // the one this function reads to choose an identity check, so it asks j8.b_2.l to do
            // the same.
            j8.b_2.l(messageItem, onClick, composerImpl, (dirtyAll and 0xe) or 8 or (dirtyAll and 0x70), 0)
            composerImpl.startReplaceGroup(235300251)
            if (messageItem.e) {
                val isEdited = message.messageTextUpdatedAt != null
                // showEditedDetails starts false and is remembered inside this group. It survives
                // recomposition but resets when the group leaves the tree.
                var detailsValue = wd.k_2.n(composerImpl, 235301392, androidx.compose.runtime.Composer.a)
                val empty = androidx.compose.runtime.Composer.Empty
                if (detailsValue === empty) {
                    detailsValue = androidx.compose.runtime.h2_2.r(false)
                    composerImpl.updateRememberedValue(detailsValue)
                }
                val showEditedDetails = detailsValue as MutableState<Boolean>
                composerImpl.r(false)
                val spacing = 4f
                val rowModifier = androidx.compose.foundation.layout.c_2.s(base, 0.0f, spacing, 0.0f, spacing, 5)
                val verticalAlignment = Alignment.CenterVertically
                val horizontalArrangement = Arrangement.Start
                val rowPolicy = i1_2.a(horizontalArrangement, verticalAlignment, composerImpl, 48)
                val rowKeyHash = androidx.compose.runtime.h2_2.i(composerImpl)
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = UiSupport.materializeModifier(composerImpl, rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.h2_2.x(composerImpl, setMeasurePolicy, rowPolicy)
                androidx.compose.runtime.h2_2.x(composerImpl, setLocals, rowLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    wd.k_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.h2_2.x(composerImpl, setModifier, rowMaterialized)
                val rowScope = m1_2.a
                // Other users' messages show the author name weighted without fill and cut to one
                // line. Own messages show the read status instead, using h as the read flag and
                // the size of k as the count.
                if (!isMine) {
                    composerImpl.startReplaceGroup(1639821482)
                    val nameModifier = androidx.compose.ui.platform.j_2.a(
                        rowScope.a(androidx.compose.foundation.layout.c_2.s(base, 0.0f, 0.0f, 8f, 0.0f, 11), 1.0f, false),
                        "Stream_MessageAuthorName",
                    )
                    val authorName = message.user.name
                    val nameStyle = cd0.g_2.k(composerImpl).g
                    val ellipsis = j0_2.c
                    xe_2.b(
                        authorName, nameModifier, cd0.g_2.a(composerImpl).c, 0L, null, 0L, null, 0L, ellipsis, false,
                        1, 0, nameStyle, composerImpl, 0, 3120, 55288,
                    )
                    composerImpl.r(false)
                } else {
                    composerImpl.startReplaceGroup(1640371980)
                    val componentFactory = cd0.g_2.b(composerImpl)
                    val statusModifier = androidx.compose.foundation.layout.c_2.s(base, 0.0f, 0.0f, spacing, 0.0f, 11)
                    val isRead = messageItem.h
                    val readCount = messageItem.k.size
                    componentFactory as cd0.s_2
                    composerImpl.startReplaceGroup(-1228448116)
                    UiComponents.MessageReadStatus(
                        message, isRead, statusModifier, readCount, null, null, null, composerImpl, 384,
                    )
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
                // The time is shown only when tj0.m_2.q returns a date for the message; otherwise
                // the row skips it.
                val date = tj0.m_2.q(message)
                composerImpl.startReplaceGroup(1022760223)
                if (date != null) {
                    ua.j_2.v(date, null, null, DateFormatType.TIME, composerImpl, 3072, 6)
                }
                composerImpl.r(false)
                composerImpl.startReplaceGroup(1022765125)
                // The dot and the clickable edited label appear only for edited messages while
                // details are hidden. Clicking goes through a lambda built by mp.q_2 with 3 over
                // showEditedDetails.
                if (isEdited && !showEditedDetails.value) {
                    val dotModifier = androidx.compose.foundation.layout.c_2.s(base, spacing, 0.0f, spacing, 0.0f, 10)
                    val dotStyle = cd0.g_2.k(composerImpl).g
                    xe_2.b(
                        "\u00b7", dotModifier, cd0.g_2.a(composerImpl).c, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        dotStyle, composerImpl, 54, 0, 65528,
                    )
                    composerImpl.startReplaceGroup(1022778381)
                    var onEditedClick = composerImpl.rememberedValue()
                    if (onEditedClick === empty) {
                        onEditedClick = mp.q_2(3, showEditedDetails)
                        composerImpl.updateRememberedValue(onEditedClick)
                    }
                    composerImpl.r(false)
                    val editedModifier = androidx.compose.ui.platform.j_2.a(
                        gk.c_2.y(onEditedClick as () -> Unit, base, 3),
                        "Stream_MessageEditedLabel",
                    )
                    val editedLabel = (composerImpl.j(AndroidCompositionLocals_androidKt.b_6) as Context)
                        .getString(R.string.stream_compose_message_list_footnote_edited)
                    val editedStyle = cd0.g_2.k(composerImpl).g
                    xe_2.b(
                        editedLabel, editedModifier, cd0.g_2.a(composerImpl).c, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        editedStyle, composerImpl, 0, 0, 65528,
                    )
                }
                composerImpl.r(false)
                composerImpl.r(true)
                // While details are shown, a second clickable row repeats the edited label and
                // adds MessageEditedTimestamp. Its lambda, built by mp.q_2 with 4 over the same
                // state, is the way back.
                if (showEditedDetails.value) {
                    val detailsModifier = androidx.compose.foundation.layout.c_2.s(base, 0.0f, 0.0f, 0.0f, spacing, 7)
                    composerImpl.startReplaceGroup(235378446)
                    var onDetailsClick = composerImpl.rememberedValue()
                    if (onDetailsClick === empty) {
                        onDetailsClick = mp.q_2(4, showEditedDetails)
                        composerImpl.updateRememberedValue(onDetailsClick)
                    }
                    composerImpl.r(false)
                    val clickableModifier = gk.c_2.y(onDetailsClick as () -> Unit, detailsModifier, 3)
                    val detailsPolicy = i1_2.a(horizontalArrangement, verticalAlignment, composerImpl, 48)
                    val detailsKeyHash = androidx.compose.runtime.h2_2.i(composerImpl)
                    val detailsLocals = composerImpl.currentCompositionLocalMap
                    val detailsMaterialized = UiSupport.materializeModifier(composerImpl, clickableModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.h2_2.x(composerImpl, setMeasurePolicy, detailsPolicy)
                    androidx.compose.runtime.h2_2.x(composerImpl, setLocals, detailsLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != detailsKeyHash) {
                        wd.k_2.z(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.h2_2.x(composerImpl, setModifier, detailsMaterialized)
                    val labelModifier = rowScope.a(
                        androidx.compose.foundation.layout.c_2.s(base, 0.0f, 0.0f, spacing, 0.0f, 11),
                        1.0f,
                        false,
                    )
                    val editedLabel = (composerImpl.j(AndroidCompositionLocals_androidKt.b_6) as Context)
                        .getString(R.string.stream_compose_message_list_footnote_edited)
                    val labelStyle = cd0.g_2.k(composerImpl).g
                    val ellipsis = j0_2.c
                    xe_2.b(
                        editedLabel, labelModifier, cd0.g_2.a(composerImpl).c, 0L, null, 0L, null, 0L, ellipsis, false,
                        1, 0, labelStyle, composerImpl, 0, 3120, 55288,
                    )
                    // Passes null for modifier and type and 0 for changed. MessageEditedTimestamp
                    // then checks message itself and uses its own fixed defaults.
                    MessageEditedTimestamp(message, null, null, composerImpl, 0)
                    composerImpl.r(true)
                }
            }
            composerImpl.r(false)
            composerImpl.r(true)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = n0.e_2(messageItem, onClick, changed, 2)
        }
    }

    /**
     * Chooses what to draw from the runtime type of message: m_2, g_2, h_2, i_2, l_2 or k_2. Any
     * other type draws nothing. Metadata is added below only for g_2.
     */
    @JvmStatic
    fun AssistantMessageItem(
        message: ae.o_2,
        showContent: Boolean,
        showMetadata: Boolean,
        selectedTrades: Map<*, *>,
        onUserInteraction: (Any?) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-530440863)
        // Five slots: message (identity), showContent, showMetadata, selectedTrades (identity) and
        // onUserInteraction in slot 4. Unlike the other composables here, none of them trusts bits
        // already present in changed.
        val dirty = changed or (if (composerImpl.changedInstance(message)) 4 else 2) or (if (composerImpl.changed(showContent)) 32 else 16) or
            (if (composerImpl.changed(showMetadata)) 256 else 128) or (if (composerImpl.changedInstance(selectedTrades)) 2048 else 1024)
        val dirtyAll = (if (composerImpl.changedInstance(onUserInteraction)) 16384 else 8192) or dirty
        // The skip test covers all five slots with mask 0x2493 against 9362.
        if (composerImpl.T(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
            val base = Modifier
            val verticalArrangement = Arrangement.Top
            val columnPolicy = f0.q_2.a(verticalArrangement, Alignment.Start, composerImpl, 0)
            val columnKeyHash = composerImpl.U.hashCode()
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnMaterialized = UiSupport.materializeModifier(composerImpl, base)
            val nodeFactory = androidx.compose.ui.node.j_2.b_6
            if (composerImpl.applier == null) {
                androidx.compose.runtime.h2_2.m()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, columnPolicy)
            androidx.compose.runtime.h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, columnLocals)
            val setKeyHash = androidx.compose.ui.node.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                wd.k_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, columnMaterialized)
            // Each branch opens its own replace group key, so switching a message between types
            // replaces the subtree instead of reusing slots.
            if (message is ae.m_2) {
                composerImpl.startReplaceGroup(1591272600)
                UiSupport.AssistantUserMessage(message, showContent, composerImpl, dirtyAll and 0x7e)
                composerImpl.r(false)
            } else if (message is ae.g_2) {
                composerImpl.startReplaceGroup(1591277159)
                val shifted = dirtyAll shr 6
                // The flags reorder slots to match the callee's parameters. selectedTrades moves
                // from slot 3 to slot 1 and onUserInteraction from slot 4 to slot 2, both via the
                // shift right by 6. showContent moves from slot 1 to slot 3 via the shift left by
                // 6, and message stays in slot 0.
                j8.b_2.a(
                    message, selectedTrades, onUserInteraction, showContent, composerImpl,
                    ((dirtyAll shl 6) and 0x1c00) or ((dirtyAll and 0xe) or (shifted and 0x70) or (shifted and 0x380)),
                )
                composerImpl.r(false)
            } else if (message is ae.h_2) {
                composerImpl.startReplaceGroup(1591285122)
                // With showContent false, each content branch opens the same empty replace group
                // key 2082223799. Hidden content of any type therefore shares one slot layout.
                if (showContent) {
                    composerImpl.startReplaceGroup(2085216787)
                    AssistantTextBubble(
                        message,
                        androidx.compose.foundation.layout.c_2.p(base, ry.c_2.b(composerImpl), 16f),
                        composerImpl,
                        dirtyAll and 0xe,
                    )
                } else {
                    composerImpl.startReplaceGroup(2082223799)
                }
                composerImpl.r(false)
                composerImpl.r(false)
            } else if (message is ae.i_2) {
                composerImpl.startReplaceGroup(1591296186)
                if (showContent) {
                    composerImpl.startReplaceGroup(2085559771)
                    // The error type discards its own data and shows a generic error string,
                    // wrapped in a new h_2 so it reuses AssistantTextBubble. It passes 0 as
                    // changed because the wrapper is new on every pass.
                    val errorMessage = ae.h_2(tj0.j_2.P(composerImpl, R.string.assistant_generic_error_message))
                    AssistantTextBubble(
                        errorMessage,
                        androidx.compose.foundation.layout.c_2.p(base, ry.c_2.b(composerImpl), 16f),
                        composerImpl,
                        0,
                    )
                } else {
                    composerImpl.startReplaceGroup(2082223799)
                }
                composerImpl.r(false)
                composerImpl.r(false)
            } else if (message is ae.l_2) {
                composerImpl.startReplaceGroup(1591308814)
                if (showContent) {
                    composerImpl.startReplaceGroup(2085951239)
                    val retryModifier = androidx.compose.foundation.layout.c_2.p(base, ry.c_2.b(composerImpl), 16f)
                    // Slot 4 equal to 16384 means onUserInteraction changed. Only then, or on
                    // first use, is the retry lambda rebuilt.
                    val callbackChanged = (0xe000 and dirtyAll) == 16384
                    var onRetry = composerImpl.rememberedValue()
                    if (callbackChanged || onRetry === androidx.compose.runtime.Composer.Empty) {
                        onRetry = oi.a_2(16, onUserInteraction)
                        composerImpl.updateRememberedValue(onRetry)
                    }
                    AssistantComponents.AssistantRetryButton(0, composerImpl, onRetry as () -> Unit, retryModifier)
                } else {
                    composerImpl.startReplaceGroup(2082223799)
                }
                composerImpl.r(false)
                composerImpl.r(false)
            } else if (message is ae.k_2) {
                composerImpl.startReplaceGroup(1591320926)
                if (showContent) {
                    composerImpl.startReplaceGroup(2086326711)
                    j8.b_2.u(
                        androidx.compose.foundation.layout.c_2.q(base, ry.c_2.b(composerImpl), 0.0f, 2),
                        composerImpl,
                        0,
                    )
                } else {
                    composerImpl.startReplaceGroup(2082223799)
                }
                composerImpl.r(false)
                composerImpl.r(false)
            } else {
                composerImpl.startReplaceGroup(1591327184)
                composerImpl.r(false)
            }
            // Metadata depends on showMetadata alone, not showContent, so it can appear while the
            // content is hidden.
            if (message is ae.g_2 && showMetadata) {
                composerImpl.startReplaceGroup(2086580539)
                // Shifting right by 9 moves onUserInteraction from slot 4 into slot 1, its second
                // position in sh.q0_2.a.
                sh.q0_2.a(message.metadata, onUserInteraction, composerImpl, (dirtyAll shr 9) and 0x70)
            } else {
                composerImpl.startReplaceGroup(2082223799)
            }
            composerImpl.r(false)
            composerImpl.r(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = fh.a_2(message, showContent, showMetadata, selectedTrades, onUserInteraction, changed)
        }
    }

    /**
     * Draws a bottom-aligned row with leading, center and trailing parts for a quoted message,
     * with click and long-click on the whole row. The three content arguments are not drawn:
     * defaults built from currentUser and replyMessage are used, and those go to the scope.
     */
    @JvmStatic
    fun QuotedMessage(
        message: Message,
        currentUser: User?,
        onLongItemClick: (Message) -> Unit,
        onQuotedMessageClick: (Message) -> Unit,
        modifier: Modifier,
        replyMessage: Message?,
        leadingContent: Function3<Any?, Any?, Any?, Any?>?,
        centerContent: Function4<Any?, Any?, Any?, Any?, Any?>?,
        trailingContent: Function3<Any?, Any?, Any?, Any?>?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-984283146)
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(message)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(currentUser)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onLongItemClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onQuotedMessageClick)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 16384 else 8192)
        }
        // replyMessage sits in slot 5, and 0x6d80000 writes fixed bits into slots 6 to 8 for the
        // three content lambdas. Only the first six parameters and the forced bit can therefore
        // prevent skipping.
        val dirtyAll = (if ((0x30000 and changed) == 0) {
            dirty or (if (composerImpl.changed(replyMessage)) 131072 else 65536)
        } else {
            dirty
        }) or 0x6d80000
        val resultLeading: Function3<Any?, Any?, Any?, Any?>?
        val resultCenter: Function4<Any?, Any?, Any?, Any?, Any?>?
        val resultTrailing: Function3<Any?, Any?, Any?, Any?>?
        if ((0x2492493 and dirtyAll) == 38347922 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            resultLeading = leadingContent
            resultCenter = centerContent
            resultTrailing = trailingContent
        } else {
            // The leading and trailing parts both come from k0_2 over currentUser, told apart by 1
            // and 2. The center part also captures replyMessage.
            val leading = o1.c_2.d(1820679976, k0_2(currentUser, 1), composerImpl)
            val center = o1.c_2.d(-1193617867, bd0.q_2(1, currentUser, replyMessage), composerImpl)
            val trailing = o1.c_2.d(-1790246986, k0_2(currentUser, 2), composerImpl)
            composerImpl.startReplaceGroup(429183859)
            val remembered = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            val interactionSource = (if (remembered === empty) a6.x_2.b(composerImpl) else remembered) as d0.j_2
            composerImpl.r(false)
            composerImpl.startReplaceGroup(429187240)
            val messageChanged = dirtyAll and 0xe
            // The long-click lambda depends on message (slot 0 equals 4) and onLongItemClick (slot
            // 2 equals 256), and the click lambda on message and onQuotedMessageClick (slot 3
            // equals 2048). Each is rebuilt only when its own inputs change.
            val longClickInvalid = (messageChanged == 4) or ((dirtyAll and 0x380) == 256)
            var onLongClick = composerImpl.rememberedValue()
            if (longClickInvalid || onLongClick === empty) {
                onLongClick = bd0.m_2(onLongItemClick, message, 7)
                composerImpl.updateRememberedValue(onLongClick)
            }
            composerImpl.r(false)
            composerImpl.startReplaceGroup(429189037)
            val clickInvalid = ((dirtyAll and 0x1c00) == 2048) or (messageChanged == 4)
            var onClick = composerImpl.rememberedValue()
            if (clickInvalid || onClick === empty) {
                onClick = bd0.m_2(onQuotedMessageClick, message, 8)
                composerImpl.updateRememberedValue(onClick)
            }
            composerImpl.r(false)
            // Click handling uses the caller's modifier, the remembered interaction source and
            // both lambdas, so the whole row responds to taps and long presses.
            val clickableModifier = androidx.compose.foundation.b0_2.d(
                modifier, interactionSource, null, onLongClick as () -> Unit, onClick as () -> Unit, 188,
            )
            val verticalAlignment = Alignment.Bottom
            val rowPolicy = i1_2.a(Arrangement.Start, verticalAlignment, composerImpl, 48)
            val rowKeyHash = androidx.compose.runtime.h2_2.i(composerImpl)
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = UiSupport.materializeModifier(composerImpl, clickableModifier)
            val nodeFactory = androidx.compose.ui.node.j_2.b_6
            if (composerImpl.applier == null) {
                androidx.compose.runtime.h2_2.m()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, rowPolicy)
            androidx.compose.runtime.h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, rowLocals)
            val setKeyHash = androidx.compose.ui.node.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                wd.k_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, rowMaterialized)
            val rowScope = m1_2.a
            // Shifting right by 15 lines up the fixed content slots. Slot 6 drops into bits 4 to 6
            // for leading, and slot 7 into bits 7 to 9 for center.
            val shifted = dirtyAll shr 15
            // leading gets message's slot 0 bits unchanged plus its own slot in slot 1.
            leading.invoke(message, composerImpl, (shifted and 0x70) or messageChanged)
            // center gets 6 for the row scope in slot 0, message's bits moved up into slot 1 by
            // the shift left 3, and its own slot in slot 2.
            center.invoke(rowScope, message, composerImpl, (shifted and 0x380) or (((dirtyAll shl 3) and 0x70) or 6))
            // trailing's own slot 8 comes from bits 25 to 27 shifted right by 21 into slot 1, next
            // to message's slot 0.
            trailing.invoke(message, composerImpl, ((dirtyAll shr 21) and 0x70) or messageChanged)
            composerImpl.r(true)
            resultLeading = leading
            resultCenter = center
            resultTrailing = trailing
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The final 4 is passed to z2_2 along with every argument and the original changed.
            scope.d = z2_2(
                message, currentUser, onLongItemClick, onQuotedMessageClick, modifier, replyMessage,
                resultLeading, resultCenter, resultTrailing, changed, 4,
            )
        }
    }

    /**
     * A round button that starts and stops speech recognition. Listening and input level live in
     * remembered state, and a remembered mh.b_2 recognizer reports results, errors, partial text,
     * level changes and the end through the callbacks passed in. Size and colors follow the
     * listening state.
     */
    @JvmStatic
    fun VoiceInputButton(
        contentColor: Long,
        containerColor: Long,
        permissionState: PermissionState,
        modifier: Modifier?,
        onTextRecognized: (String) -> Unit,
        onPartialTextRecognized: (String) -> Unit,
        onVoiceToTextResult: (Any?, Any?) -> Unit,
        showSnackbar: (Any?) -> Unit,
        onListeningChanged: (Any?) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(762891)
        // containerColor has no check here and contributes only through bits already in changed.
        // 0xc00 fixes the modifier slot. The five callbacks use slots 4 to 8, each with 4 shifted
        // into its slot when changed.
        val dirty = changed or (if (composerImpl.changed(contentColor)) 4 else 2) or
            (if (composerImpl.changed(permissionState)) 256 else 128) or 0xc00 or
            (if (composerImpl.changedInstance(onTextRecognized)) 16384 else 8192) or
            (if (composerImpl.changedInstance(onPartialTextRecognized)) 131072 else 65536) or
            (if (composerImpl.changedInstance(onVoiceToTextResult)) 1048576 else 524288) or
            (if (composerImpl.changedInstance(showSnackbar)) 8388608 else 4194304) or
            (if (composerImpl.changedInstance(onListeningChanged)) 67108864 else 33554432)
        val resultModifier: Modifier?
        if (composerImpl.T(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            val base = Modifier
            // isListening starts false and soundLevel at 0.0f. Both are created once and shared by
            // every lambda built below, so they all see the same values.
            var listeningValue = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (listeningValue === empty) {
                listeningValue = androidx.compose.runtime.h2_2.r(false)
                composerImpl.updateRememberedValue(listeningValue)
            }
            val isListening = listeningValue as MutableState<Boolean>
            var levelValue = composerImpl.rememberedValue()
            if (levelValue === empty) {
                levelValue = androidx.compose.runtime.h2_2.n(0.0f)
                composerImpl.updateRememberedValue(levelValue)
            }
            val soundLevel = levelValue as MutableFloatState
            val haptics = composerImpl.j(p2.y2_2.l) as g2.a_2
            val localContext = AndroidCompositionLocals_androidKt.b_6
            val context = composerImpl.j(localContext) as Context
            // Slot 8 equal to 67108864 means onListeningChanged changed, and slot 6 equal to
            // 1048576 means onVoiceToTextResult changed. These two checks feed several of the
            // rebuild conditions below.
            val listeningCallbackChanged = 0xe000000 and dirty
            val voiceResultChanged = dirty and 0x380000
            val resultInvalid = (listeningCallbackChanged == 67108864) or ((dirty and 0xe000) == 16384) or
                (voiceResultChanged == 1048576)
            var onResultValue = composerImpl.rememberedValue()
            if (resultInvalid || onResultValue === empty) {
                // The result handler is rebuilt when onTextRecognized, onListeningChanged or
                // onVoiceToTextResult changes. It captures both states so it can update them when
                // a result arrives.
                onResultValue = q3_2(onTextRecognized, onListeningChanged, onVoiceToTextResult, isListening, soundLevel, 13)
                composerImpl.updateRememberedValue(onResultValue)
            }
            val onResult = onResultValue as (Any?) -> Unit
            val errorInvalid = (voiceResultChanged == 1048576) or
                (composerImpl.changedInstance(context) or ((dirty and 0x1c00000) == 8388608) or (listeningCallbackChanged == 67108864))
            var onErrorValue = composerImpl.rememberedValue()
            if (errorInvalid || onErrorValue === empty) {
                // The error handler also depends on the context and showSnackbar (slot 7 equals
                // 8388608), since it captures both.
                onErrorValue = f0.m_2(context, showSnackbar, onListeningChanged, onVoiceToTextResult, isListening, soundLevel, 3)
                composerImpl.updateRememberedValue(onErrorValue)
            }
            val onError = onErrorValue as (Any?) -> Unit
            var onLevelValue = composerImpl.rememberedValue()
            if (onLevelValue === empty) {
                // The level handler only captures soundLevel, which never changes identity, so it
                // is built once.
                onLevelValue = ad0.h_2(soundLevel, 4)
                composerImpl.updateRememberedValue(onLevelValue)
            }
            val onLevelChanged = onLevelValue as (Any?) -> Unit
            val endInvalid = listeningCallbackChanged == 67108864
            var onEndValue = composerImpl.rememberedValue()
            if (endInvalid || onEndValue === empty) {
                onEndValue = mp.p_2(onListeningChanged, isListening, 2)
                composerImpl.updateRememberedValue(onEndValue)
            }
            val onEnd = onEndValue as () -> Unit
            val recognizerContext = composerImpl.j(localContext) as Context
            // The recognizer is given the state objects from h2_2.w, not the lambdas themselves,
            // and is rebuilt only when the context changes. A callback swap alone does not replace
            // the recognizer.
            val resultState = androidx.compose.runtime.h2_2.w(onResult, composerImpl)
            val errorState = androidx.compose.runtime.h2_2.w(onError, composerImpl)
            val partialState = androidx.compose.runtime.h2_2.w(onPartialTextRecognized, composerImpl)
            val levelState = androidx.compose.runtime.h2_2.w(onLevelChanged, composerImpl)
            val endState = androidx.compose.runtime.h2_2.w(onEnd, composerImpl)
            val contextChanged = composerImpl.changed(recognizerContext)
            var recognizerValue = composerImpl.rememberedValue()
            if (contextChanged || recognizerValue === empty) {
                recognizerValue = mh.b_2(
                    recognizerContext,
                    ad0.l_2(28, resultState),
                    ad0.l_2(29, errorState),
                    mh.c_2(0, partialState),
                    mh.c_2(1, levelState),
                    ad0.p_2(29, endState),
                )
                composerImpl.updateRememberedValue(recognizerValue)
            }
            val recognizer = recognizerValue as mh.b_2
            val recognizerChanged = composerImpl.changedInstance(recognizer)
            var disposeValue = composerImpl.rememberedValue()
            // The effect value from gu.d_2 is rebuilt whenever the recognizer instance changes,
            // and v0_2.a receives the recognizer as its key.
            if (recognizerChanged || disposeValue === empty) {
                disposeValue = gu.d_2(recognizer, 27)
                composerImpl.updateRememberedValue(disposeValue)
            }
            v0_2.a(recognizer, disposeValue as (Any?) -> Any?, composerImpl)
            val listening = isListening.value
            // The level drives the target scale on the next line: level 5 while listening gives 5
            // / 10 * 0.2 + 1.1 = 1.2, level 0 gives 1.1, and any level while idle gives 1.0.
            val level = (soundLevel as j3_2).k()
            // Grows the button with the input level while listening.
            val targetScale = if (listening) level / 10.0f * 0.2f + 1.1f else 1.0f
            val animationSpec = y.i_2.d(100, 0, null, 6)
            val scale = y.d_2.b(targetScale, animationSpec, "mic_scale_animation", null, composerImpl, 3120, 20)
            val colors: Pair<Color, Color>
            // While listening, the button takes the theme's a and b colors. Otherwise it uses the
            // containerColor and contentColor passed in, so the caller's colors only apply while
            // idle.
            if (isListening.value) {
                composerImpl.startReplaceGroup(733198035)
                val primary = p7_2.a(composerImpl).a
                val primaryColor = y1.d0_2(primary)
                val onPrimary = p7_2.a(composerImpl).b
                val onPrimaryColor = y1.d0_2(onPrimary)
                colors = Pair(primaryColor, onPrimaryColor)
                composerImpl.r(false)
            } else {
                composerImpl.startReplaceGroup(733200843)
                composerImpl.r(false)
                val idleContainer = y1.d0_2(containerColor)
                val idleContent = y1.d0_2(contentColor)
                colors = Pair(idleContainer, idleContent)
            }
            val buttonContainerColor = colors.first.a
            val buttonContentColor = colors.second.a
            val buttonModifier = tj0.k_2.D(androidx.compose.foundation.layout.o_2.o(base, 32f), m0.i_2.a)
            val buttonColors = z6_2.d(buttonContainerColor, 0L, 0L, 0L, composerImpl, 14)
            // The click lambda is rebuilt when the recognizer, the permission state (slot 2 equals
            // 256), the haptics instance or onListeningChanged changes. It captures both states so
            // one click can start or stop listening.
            val permissionChanged = (dirty and 0x380) == 256
            val clickInvalid = composerImpl.changedInstance(recognizer) or permissionChanged or composerImpl.changedInstance(haptics) or
                (listeningCallbackChanged == 67108864)
            var onClickValue = composerImpl.rememberedValue()
            if (clickInvalid || onClickValue === empty) {
                val onClick = d90.d_2(permissionState, recognizer, haptics, isListening, onListeningChanged, soundLevel, 4)
                composerImpl.updateRememberedValue(onClick)
                onClickValue = onClick
            }
            // The button is sized 32 and clipped to the m0.i_2.a shape. Its content gets the
            // animated scale and the chosen content color.
            j2.f_2.f(
                onClickValue as () -> Unit, buttonModifier, false, buttonColors, null, null,
                o1.c_2.d(-1576731859, androidx.compose.material3.internal.t1_2(buttonContentColor, scale), composerImpl),
                composerImpl, 1572864, 52,
            )
            resultModifier = base
        } else {
            composerImpl.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Only the modifier is replaced by the one used on this pass; all other arguments and
            // changed are passed through unchanged.
            scope.d = q1_2(
                contentColor, containerColor, permissionState, resultModifier, onTextRecognized,
                onPartialTextRecognized, onVoiceToTextResult, showSnackbar, onListeningChanged, changed,
            )
        }
    }

    /**
     * Writes the value straight into the state. Any composable that read this state is then
     * scheduled to recompose.
     */
    @JvmStatic
    fun setBooleanState(mutableState: MutableState<Boolean>, aBoolean: Boolean) {
        mutableState.value = aBoolean
    }

    /**
     * Adds one menu entry per activity returned by o0.a_2.b, between two q0.f_2.b entries. Nothing
     * is added when the j0_2.d flag is off, when d1_2.c accepts the selection, when the text is
     * empty, or when no activity is found.
     */
    @JvmStatic
    fun addTextProcessingItems(builder: p0.a_2, context: Context, editable: Boolean, text: String, selection: Long) {
        if (androidx.compose.foundation.j0_2.d && !d1_2.c(selection) && text.length != 0) {
            val packageManager = context.packageManager
            val activities = o0.a_2.b.invoke(context) as List<*>
            if (!activities.isEmpty()) {
                val items = builder.a
                items.g(q0.f_2.b)
                // Each entry's key is its index in the activity list, so keys follow the order the
                // activities are returned in. Each entry's label is the activity's label from the
                // package manager.
                val size = activities.size
                for (index in 0 until size) {
                    val info = activities[index] as ResolveInfo
                    val key = q0.a_2(index)
                    val label = info.loadLabel(packageManager).toString()
                    // Each click handler captures the context, that activity's ResolveInfo, the
                    // editable flag, the full text and the selection.
                    val onClick = o0.b_2(context, info, editable, text, selection)
                    items.g(q0.d_2(key, label, 0, onClick))
                }
                // The same q0.f_2.b entry is added before and after the loop, so the group is
                // always closed even with one activity.
                items.g(q0.f_2.b)
            }
        }
    }

    /**
     * For every view produced from this view through compose.h_2 and the ip0 iterator, fetches the
     * holder through getPoolingContainerHolder. It then calls d on each registered listener.
     */
    @JvmStatic
    fun View.releasePoolingContainer() {
        val views = androidx.compose.foundation.h_2(this, null, 2)
        val iterator = ip0.o_2.a(ip0.n_2(views).a)
        while (iterator.hasNext()) {
            val listeners = getPoolingContainerHolder(iterator.next() as View).a
            // Listeners run from last to first, so the most recently added one runs first. Walking
            // by index also does not depend on an iterator over the list.
            for (index in listeners.lastIndex downTo 0) {
                val listener = (listeners[index] as t4).a
                listener.d()
            }
        }
    }

    /**
     * Compares the arity from UiComponents.callerArity with the number of arguments and throws
     * IllegalArgumentException when they differ. For example, an arity of 2 with three arguments
     * gives "Callable expects 2 arguments, but 3 were provided."
     */
    @JvmStatic
    fun ln0.f_2<*>.checkCallableArgCount(args: Array<Any?>) {
        if (UiComponents.callerArity(this) != args.size) {
            throw IllegalArgumentException(
                "Callable expects ${UiComponents.callerArity(this)} arguments, but ${args.size} were provided.",
            )
        }
    }

    /**
     * Appends to the given list and never clears it, so calling it twice on the same list lists
     * fragments twice. A q0_2 receiver fills the list itself through b; any other receiver's a
     * result is added in one addAll.
     */
    @JvmStatic
    fun m0_2.collectPackageFragments(
        fqName: kotlin.reflect.jvm.internal.impl.name.c_2,
        packageFragments: ArrayList<Any?>,
    ) {
        if (this is q0_2) {
            this.b(fqName, packageFragments)
            return
        }
        packageFragments.addAll(this.a(fqName))
    }

    /**
     * Avoids a wrapper when either side is empty. When both are empty, first is checked first, so
     * second is returned. Otherwise both are combined in pn0.n_2, with first kept ahead of second.
     */
    @JvmStatic
    fun mergeScopes(first: pn0.h_2, second: pn0.h_2): pn0.h_2 {
        if (first.isEmpty()) {
            return second
        }
        if (second.isEmpty()) {
            return first
        }
        return pn0.n_2(first, second)
    }
}
