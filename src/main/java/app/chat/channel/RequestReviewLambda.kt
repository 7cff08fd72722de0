/*
 * Runs one of many small behaviours behind a single three-argument function type, picked by the
 * fixed variant number. Variant 0 works out a date from a user, a channel config and a message
 * list. Most other variants treat the second argument as a Compose Composer and the third as an
 * Int of changed flags, and emit text, icons, panels or layout nodes. Variants 26, 27 and the else
 * branch return a Modifier built from the first argument, and variants 14 to 21 only check their
 * argument types. Every argument is cast with `as`, so the caller must pass the types that match
 * the variant, or the call throws.
 */
package app.chat.channel

import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.n_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.g7_2
import androidx.compose.material3.i9_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.k3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.s1_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.h0_2
import androidx.compose.ui.text.TextStyle

import app.chat.compose3.UserMessageReadHelper
import app.chat.compose3.d_2

import com.ralravan.consumer.R

import f0.b1_2
import f0.i0_2
import f0.j0_2
import androidx.compose.foundation.layout.RowScope
import f0.l_2

import h3.w_2

import io.getstream.chat.android.models.Config
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.Vote

import java.util.ArrayList
import java.util.Date

import app.compat3.p3_2
import app.compat3.y2_2

import app.compose.util.j_2
import app.compose.util.k_2

import androidx.compose.animation.AnimatedVisibilityScope

import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.j
import androidx.compose.runtime.r

/**
 * Three-argument lambda whose behaviour is chosen by [variant]; most variants emit
 * composable content through the passed composer.
 */
class RequestReviewLambda(val variant: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Returns a Date or null for variant 0, a Modifier for variants 26, 27 and any unlisted
     * variant, and Unit for all others. The meaning of the three arguments changes with the
     * variant.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?
    ): Any? {
        // Any variant outside 0 to 28, including a negative one, falls through to the else branch.
        return when (variant) {
            0 -> {
                // The user may be null, but a null or wrongly typed config or message list makes
                // the non-null casts throw before any filtering starts.
                val user = first as User?
                val config = second as Config
                val messages = third as List<*>
                // Stays null when the user or its id is null, so variant 0 then returns null
                // without reading the messages.
                var lastMessageAt: Date? = null
                val userId: String? = user?.id
                if (userId != null) {
                    // Only the messages written by this user count
                    val ownMessages = ArrayList<Message>()
                    // Each element is cast to Message, so a list holding anything else throws.
                    // Input order is kept, so messages from users a, b, a with userId a give a
                    // two-item list in the same order.
                    for (element in messages) {
                        val message = element as Message
                        if (message.user.id == userId) {
                            ownMessages.add(message)
                        }
                    }
                    // The helper receives only the filtered list plus the config flag, and
                    // receives an empty list if the user wrote nothing.
                    lastMessageAt = UserMessageReadHelper.getLatestMessageDate(
                        ownMessages,
                        config.skipLastMsgUpdateForSystemMsgs
                    )
                }
                lastMessageAt
            }
            1 -> {
                // The scope is only type-checked here and is not used by the content.
                first as RowScope
                val composer = second as Composer
                val changed = third as Int
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example, changed 16 gives false, while 0 or 17 give true. The same test recurs
                // in the other variants that take a RowScope or lazy-item first argument.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Resolves the string resource through the composer and takes style field p
                    // from the object that py.e_2.a returns. The mask 131070 goes with calls that
                    // pass null as the second argument.
                    xe_2.d(
                        j_2.P(composer, R.string.appointments_request_more_trades_button_label), null, 0L, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, py.e_2.a(MaterialTheme, composer).p, composer, 0, 0, 131070
                    )
                } else {
                    // In the skip branch nothing new is emitted, and the group keeps what it
                    // composed before.
                    composer.skipToGroupEnd()
                }
                // Every content variant returns Unit, whichever branch ran.
                Unit
            }
            2 -> {
                first as RowScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Same shape as variant 1, but with a different label and style field v.
                    xe_2.d(
                        j_2.P(composer, R.string.common_clear_all), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        py.e_2.a(MaterialTheme, composer).v, composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                first as LazyItemScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // The last argument 7 has bits 0 to 2 set, matching the three leading 0f
                    // values, while 8f fills the fourth position. Variant 8 passes 5 for the
                    // pattern 0f, 16f, 0f, 8f in the same way.
                    val modifier = androidx.compose.foundation.layout.c_2.s(Modifier, 0f, 0f, 0f, 8f, 7)
                    // Flags 48 and mask 131068 appear where a modifier is passed second. The mask
                    // differs from 131070 only by 2.
                    xe_2.d(
                        j_2.P(composer, R.string.what_type_of_service_need), modifier, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, py.e_2.a(MaterialTheme, composer).e, composer, 48, 0, 131068
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                first as RowScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Variants 4 and 5 share style field A and differ only in the label.
                    xe_2.d(
                        j_2.P(composer, R.string.ralravan_payment_enabled_message_button), null, 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, py.e_2.a(MaterialTheme, composer).A, composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                first as RowScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    xe_2.d(
                        j_2.P(composer, R.string.general_learn_about_ralravan_pay), null, 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, py.e_2.a(MaterialTheme, composer).A, composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                first as RowScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Uses style field r.
                    xe_2.d(
                        j_2.P(composer, R.string.btn_onboard_primary), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, py.e_2.a(MaterialTheme, composer).r, composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                // Unlike the other scoped variants, this one has no changed-flags test, so the
                // panel is emitted on every call and never skipped.
                first as AnimatedVisibilityScope
                val composer = second as Composer
                third as Int
                // Both the loading title and the subtitle are resolved through the composer on
                // each call.
                k_2.KQInfoPanel(
                    o_2.d(Modifier, 1f),
                    j_2.P(composer, R.string.request_a_quote_review_loading_title),
                    j_2.P(composer, R.string.request_a_quote_review_loading_subtitle),
                    false, null, composer, 6, 24
                )
                Unit
            }
            8 -> {
                first as LazyItemScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // The column gets a 16f value in the second padding position and 8f in the
                    // fourth, as mask 5 shows.
                    val fullWidth = o_2.e(Modifier, 1f)
                    val columnModifier = androidx.compose.foundation.layout.c_2.s(fullWidth, 0f, 16f, 0f, 8f, 5)
                    val spacing = f0.f_2.g(20f)
                    // The 20f spacing and Alignment.Start go into the measure policy, so they set
                    // the gap and alignment between the title and the explanation.
                    val measurePolicy = f0.q_2.a(spacing, Alignment.Start, composer, 6)
                    // The key hash and the local map are read before the node is started, because
                    // both are written into the node below.
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // The modifier is materialized against the composer before the node exists and
                    // is written last, after the key hash.
                    val materialized = app.chat.compose3.s_2.d0(composer, columnModifier)
                    val nodeConstructor = androidx.compose.ui.node.j_2.b_6
                    // When composer.applier is null, nothing is emitted, and the throw ends the call
                    // even if h2_2.m() returns normally.
                    if (composer.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // The composer creates a node from nodeConstructor only while inserting. On
                    // recomposition it reuses the existing node, and the setters below update it
                    // in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the local map go in through setters from ui.node.j_2
                    // on every pass, whether the node is new or reused.
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    // The key hash is written when composer.inserting is set or the value read back from
                    // O() differs from it. An equal value skips the write.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        // The hash is passed twice, together with the setter, so the node and the
                        // composer's stored value both get the new hash.
                        wd.k_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materialized)
                    // The title and its explanation share one MaterialTheme theme lookup but use
                    // different text styles from it.
                    val title = j_2.P(composer, R.string.which_trade_hired)
                    val theme = MaterialTheme
                    // The order of these two calls is the order in the column: title first, then
                    // explanation.
                    xe_2.d(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, py.e_2.a(theme, composer).e,
                        composer, 0, 0, 131070
                    )
                    xe_2.d(
                        j_2.P(composer, R.string.which_trade_hired_explanation), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, py.e_2.a(theme, composer).u, composer, 0, 0, 131070
                    )
                    // Comes after both texts, so they are emitted inside the node started above.
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                first as LazyItemScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Passes the two modal strings, null, true and the flags 3072 and 4.
                    j8.a_2.AttachmentRequiredModal(
                        j_2.P(composer, R.string.request_review_attachment_title_modal),
                        j_2.P(composer, R.string.request_review_attachment_descripion_modal),
                        null, true, composer, 3072, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                first as LazyItemScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val text = j_2.P(composer, R.string.request_review_photos_or_files_empty_content)
                    // The style is a copy of text style n with its color replaced by field s and
                    // alignment w_2.e. The mask 16744446 covers the arguments left at their
                    // defaults.
                    val baseStyle = p7_2.c(composer).n
                    val textAlign = w_2.e
                    val style = TextStyle.a(
                        baseStyle, p7_2.a(composer).s, 0L, null, null, 0L, 0L, null, textAlign, 0, 0L, null, null,
                        16744446
                    )
                    xe_2.d(
                        text, o_2.e(androidx.compose.foundation.layout.c_2.q(Modifier, 0f, 16f, 1), 1f), 0L, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131068
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                first as RowScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Style is null here, and the mask 262142 is 131072 more than the usual
                    // 131070. The cancel and retry variants below use the same form.
                    xe_2.d(
                        j_2.P(composer, R.string.btn_continue), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                first as RowScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Same as variant 11 with the cancel label.
                    xe_2.d(
                        j_2.P(composer, R.string.common_cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                first as RowScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Same as variant 11 with the retry label.
                    xe_2.d(
                        j_2.P(composer, R.string.general_retry_button), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                // Only checks the argument types; a wrong type throws ClassCastException, and
                // otherwise the call returns Unit. Variants 15 to 21 behave the same, differing
                // only in the third argument's type.
                val message = first as Message
                val poll = second as Poll
                val option = third as Option
                Unit
            }
            15 -> {
                val message = first as Message
                val poll = second as Poll
                val option = third as tg0.a_2
                Unit
            }
            16 -> {
                val message = first as Message
                val poll = second as Poll
                val pollId = third as String
                Unit
            }
            17 -> {
                val message = first as Message
                val poll = second as Poll
                val vote = third as Vote
                Unit
            }
            18 -> {
                val message = first as Message
                val poll = second as Poll
                val option = third as tg0.a_2
                Unit
            }
            19 -> {
                val message = first as Message
                val poll = second as Poll
                val pollId = third as String
                Unit
            }
            20 -> {
                val message = first as Message
                val poll = second as Poll
                val option = third as Option
                Unit
            }
            21 -> {
                val message = first as Message
                val poll = second as Poll
                val vote = third as Vote
                Unit
            }
            22 -> {
                // The padding is both a layout input and a stability input. Its change bit is
                // merged into changed before the skip test.
                val innerPadding = first as b1_2
                val composer = second as Composer
                var changed = third as Int
                // When bits 1 and 2 are both clear, composer.changed decides: 4 if the padding
                // changed, 2 if not. Changed 16 becomes 18 for unchanged padding, or 20 for
                // changed padding.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(innerPadding)) 4 else 2)
                }
                // 18 masked with 0x13 is 18, so the box is skipped. 20 gives 16 and 0 gives 2, so
                // the box is composed.
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val fillMax = o_2.d(Modifier, 1f)
                    // The fill modifier is combined with theme color G and RectangleShape, and
                    // then with the inner padding.
                    val boxModifier = androidx.compose.foundation.layout.c_2.n(
                        n_2.f(fillMax, p7_2.a(composer).G, RectangleShape),
                        innerPadding
                    )
                    // The box measure policy uses Alignment.Center and false.
                    val measurePolicy = l_2.d(Alignment.Center, false)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = app.chat.compose3.s_2.d0(composer, boxModifier)
                    val nodeConstructor = androidx.compose.ui.node.j_2.b_6
                    // Same guard as in variant 8: with composer.applier null the box is never emitted
                    // and the call ends in a throw.
                    if (composer.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    // Same hash check as in variant 8.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materialized)
                    // Board, with flags 0, is the box's only child.
                    app.chat.compose3.s_2.Board(composer, 0)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                first as LazyItemScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Passes the same two string ids that variant 8 resolves itself; here the
                    // helper receives the raw resource ids.
                    UserMessageReadHelper.SimpleServiceCategory(
                        R.string.which_trade_hired,
                        R.string.which_trade_hired_explanation,
                        composer, 0, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val flowScope = first as i0_2
                val composer = second as Composer
                var changed = third as Int
                // Same stability merge as variant 22, applied to the flow scope.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(flowScope)) 4 else 2)
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val modifier = Modifier
                    val verticalAlignment = Alignment.CenterVertically
                    // The flow scope must be j0_2, or this cast throws. Its field a is the row
                    // scope that aligns both children vertically centered.
                    val rowScope = (flowScope as j0_2).a
                    val iconModifier = rowScope.b(modifier, verticalAlignment)
                    // The star drawable loads through u2.e_2.b with flags 6. The icon and the text
                    // each get their own modifier built from the same row scope.
                    g7_2.b(u2.e_2.b(R.drawable.ic_star_solid, 6, composer), null, iconModifier, 0L, composer, 48, 8)
                    val textModifier = rowScope.b(modifier, verticalAlignment)
                    xe_2.d(
                        j_2.P(composer, R.string.review_requested_reminder_title), textModifier, 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, py.e_2.a(MaterialTheme, composer).n, composer, 0, 0, 131068
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val flowScope = first as i0_2
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(flowScope)) 4 else 2)
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val modifier = Modifier
                    val verticalAlignment = Alignment.CenterVertically
                    // Same as variant 24; only the title string differs.
                    val rowScope = (flowScope as j0_2).a
                    val iconModifier = rowScope.b(modifier, verticalAlignment)
                    g7_2.b(u2.e_2.b(R.drawable.ic_star_solid, 6, composer), null, iconModifier, 0L, composer, 48, 8)
                    val textModifier = rowScope.b(modifier, verticalAlignment)
                    xe_2.d(
                        j_2.P(composer, R.string.review_requested_title), textModifier, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, py.e_2.a(MaterialTheme, composer).n, composer, 0, 0, 131068
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val modifier = first as Modifier
                val composer = second as Composer
                third as Int
                // Each startReplaceGroup key is a fixed literal and is matched by a
                // composer.r(false). The branch keys 660488719 and 660957780 differ so the two
                // branches stay in separate groups.
                composer.startReplaceGroup(2059634226)
                val result: Modifier
                // The branch depends on a value read with composer.j(kf.f_2.a), which must be a
                // Boolean, or the cast throws.
                if (composer.j(kf.f_2.a) as Boolean) {
                    composer.startReplaceGroup(660488719)
                    val empty = androidx.compose.runtime.Composer.Empty
                    // The state and the size callback are built only when the value read back
                    // equals the sentinel from Composer.Empty. On later calls the stored objects are read
                    // back and reused, so the callback keeps writing into the same height state.
                    var heightState: Any? = composer.rememberedValue()
                    if (heightState == empty) {
                        heightState = h2_2.o(0)
                        composer.updateRememberedValue(heightState)
                    }
                    val maxHeightPx = heightState as s1_2
                    var onSizeChanged: Any? = composer.rememberedValue()
                    if (onSizeChanged == empty) {
                        // The callback wraps the same height state, so each size report updates
                        // the value read below.
                        onSizeChanged = i9_2(maxHeightPx, 1)
                        composer.updateRememberedValue(onSizeChanged)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val measured = h0_2.g(modifier, onSizeChanged as (Any?) -> Unit)
                    // The height starts at 0, so the first pass adds no bottom padding until a
                    // size has been reported.
                    val heightPx = (maxHeightPx as k3_2).k()
                    // Bottom padding equal to the measured height, converted to dp
                    val contentPadding = androidx.compose.foundation.layout.c_2.e(
                        0f, 0f, 0f,
                        (composer.j(y2_2.h) as d_2).N(heightPx), 7
                    )
                    // The padded modifier is passed through s_2.K with p3_2.a and ad0.a_2 with 8,
                    // and then through f0.h2_2.g.
                    result = f0.h2_2.g(app.chat.compose3.s_2.K(measured, p3_2.a, ad0.a_2(contentPadding, 8)))
                    composer.r(false)
                } else {
                    // This branch opens and closes its own group at once, so both branches leave
                    // the same nesting. It only passes the incoming modifier through f0.h2_2.g.
                    composer.startReplaceGroup(660957780)
                    composer.r(false)
                    result = f0.h2_2.g(modifier)
                }
                // Closes the outer group opened with key 2059634226, after either branch.
                composer.r(false)
                result
            }
            27 -> {
                val modifier = first as Modifier
                val composer = second as Composer
                third as Int
                composer.startReplaceGroup(625803761)
                // The loading string is resolved on each call and becomes the semantics value
                // built by aq.d_2 with 10.
                val loadingDescription = j_2.P(composer, R.string.common_loading)
                val semantics = aq.d_2(loadingDescription, 10)
                val result = app.chat.compose3.s_2.K(modifier, p3_2.a, semantics)
                composer.r(false)
                result
            }
            28 -> {
                val itemScope = first as LazyItemScope
                val composer = second as Composer
                var changed = third as Int
                // Same stability merge as variant 22, using the item scope.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    // The item modifier comes from LazyItemScope.a on the item scope, with padding
                    // from ry.c_2.b(composer) and a mask of 7.
                    j_2.NotificationPreviewView(
                        LazyItemScope.a(
                            itemScope,
                            androidx.compose.foundation.layout.c_2.q(Modifier, ry.c_2.b(composer), 0f, 2),
                            null, 7
                        ),
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val modifier = first as Modifier
                val composer = second as Composer
                third as Int
                composer.startReplaceGroup(-1066130553)
                // Applies the fixed 0.12f through j_2.y to whatever modifier the caller passes,
                // for every variant outside 0 to 28.
                val result = j_2.y(modifier, 0.12f)
                composer.r(false)
                result
            }
        }
    }
}
