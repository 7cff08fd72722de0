/*
 * Draws one inbox entry for a Stream chat channel by driving the Composer directly, as a
 * (Composer, Int) -> Unit object whose constructor values are its inputs. invoke emits an outer
 * layout node with three children. The first is a bordered card showing ChannelContent. The second
 * is a column with the title and a last-message preview that is led by a read-status icon. The
 * third is a trailing column with the date and an optional unread badge. readStatus and
 * LocalInspectionMode choose the icon, and in inspection mode fixed sample text, a fixed date and
 * an unread count of "3" replace the channel data. Nodes and replace groups must be opened and
 * ended in the exact order written.
 */
package com.ralravan.consumer.feature.inbox.view.component

import android.content.res.Resources

import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.n_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.p0_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.u_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.j_2

import androidx.compose.ui.platform.LocalInspectionMode
import cards.Cards

import channels.ChannelCounts

import com.ralravan.consumer.R

import composables.ChannelContent
import composables.TextContent

import dimens.Dimensions

import f0.f_2
import f0.i1_2
import f0.m1_2
import f0.t_2

import format.MessageFormatter

import h3.j0_2

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

import app.chat.compose3.z_2

import labels.IconLabels

import nodes.NodeUpdates


import theme.ThemeTypography

import y1.d0_2
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.j
import androidx.compose.runtime.r

/**
 * invoke reads all of these during composition. resources must be non-null by then because invoke
 * applies !! to it.
 */
internal class MessageItemContent(
    val channel: Channel,
    val currentUser: User,
    val title: String,
    val readStatus: MessageReadStatus,
    val lastMessage: Message,
    val resources: Resources?
) : (Composer, Int) -> Unit {

    /**
     * shouldCompose comes from T over the low bits of changed. When it is false, the else branch
     * calls skipToGroupEnd and none of the layout below runs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer
        val shouldCompose = composerImpl.T(changed and 1, (changed and 3) != 2)
        val applier = composerImpl.applier
        if (shouldCompose) {
            val modifier = Modifier
            val fullWidthModifier = o_2.e(modifier, 1.0f)
            val paddedModifier = androidx.compose.foundation.layout.c_2.p(
                fullWidthModifier,
                Dimensions.screenPadding(composerImpl),
                16
            )
            val rowArrangement = f_2.g(12)
            // Despite its name, this holds Alignment.Top. It is passed to the outer row policy and
            // is also reused for the trailing column's modifier.
            val centerVertically = Alignment.Top
            val rowPolicy = i1_2.a(rowArrangement, centerVertically, composerImpl, 6)
            val rowKeyHash = composerImpl.U.hashCode()
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowModifier = j3.s_2.d0(composerImpl, paddedModifier)
            val nodeFactory = j_2.b_6
            // The applier is checked only once, before the first node. The two later nodes reuse
            // the same nodeFactory without checking again.
            if (applier == null) {
                h2_2.m()
                throw NullPointerException()
            }
            // A node is created on first insertion and reused on recomposition. After that, its
            // measure policy, locals, key hash and modifier are set in this order, and both
            // columns repeat the same sequence.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = j_2.f
            h2_2.x(composerImpl, setMeasurePolicy, rowPolicy)
            val setLocals = j_2.e_4
            h2_2.x(composerImpl, setLocals, rowLocals)
            val setKeyHash = j_2.g
            // The composite key hash is written only when inserting or when the remembered value
            // differs, so a recomposition with an unchanged hash skips the update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                NodeUpdates.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = j_2.d_4
            h2_2.x(composerImpl, setModifier, rowModifier)
            val rowScope = m1_2.a
            val materialTheme = MaterialTheme
            val containerColor = p7_2.a(composerImpl).J
            val cardColors = p0_2.a(containerColor, 0L, 0L, 0L, composerImpl, 0, 14)
            val border = n_2.a(p7_2.a(composerImpl).B, 1)
            // The card content is ChannelContent for this channel, user and title under a fixed
            // key. Its colors come from field J and its border from field B of p7_2.a, with width
            // 1.
            Cards.card(
                o_2.o(modifier, 56),
                null,
                cardColors,
                null,
                border,
                o1.c_2.d(-1424774629, ChannelContent(channel, currentUser, title, 3), composerImpl),
                composerImpl,
                196614,
                10
            )

            val weightModifier = rowScope.a(modifier, 1.0f, true)
            val columnArrangement = f_2.g(2)
            val columnAlignment = Alignment.Start
            val columnPolicy = f0.q_2.a(columnArrangement, columnAlignment, composerImpl, 6)
            val columnKeyHash = composerImpl.U.hashCode()
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnModifier = j3.s_2.d0(composerImpl, weightModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(composerImpl, setMeasurePolicy, columnPolicy)
            h2_2.x(composerImpl, setLocals, columnLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                NodeUpdates.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            h2_2.x(composerImpl, setModifier, columnModifier)
            val columnScope = t_2.a
            val titleStyle = ThemeTypography.typography(materialTheme, composerImpl).titleStyle
            val ellipsis = j0_2.c
            xe_2.d(title, null, 0L, 0L, null, 0L, null, 0L, ellipsis, false, 1, 0, titleStyle, composerImpl, 0, 24960, 110590)

            // The seen icon is also shown in inspection mode
            val showSeenIcon: Boolean
            // SEEN always shows the seen icon. For SENT, the icon depends on the value read
            // through LocalInspectionMode.
            if (readStatus == MessageReadStatus.SEEN) {
                // Both branches open a replace group with their own key, so the SEEN path and the
                // SENT path stay separate groups.
                composerImpl.startReplaceGroup(270925015)
                composerImpl.r(false)
                showSeenIcon = true
            } else {
                composerImpl.startReplaceGroup(-961090143)
                showSeenIcon = composerImpl.j(LocalInspectionMode) as Boolean
                composerImpl.r(false)
            }
            val iconAndTint: Pair<ImageVector?, Color?>
            // Trace: SEEN gives ic_message_seen tinted with field f. SENT outside inspection mode
            // gives stream_compose_message_sent with a null tint. SENT inside inspection mode
            // takes this first branch and shows the seen icon.
            if (showSeenIcon) {
                composerImpl.startReplaceGroup(-961089301)
                val icon = u2.e_2.b(R.drawable.ic_message_seen, 6, composerImpl)
                val seenTint = p7_2.a(composerImpl).f
                iconAndTint = Pair(icon, d0_2(seenTint))
                composerImpl.r(false)
            } else if (readStatus == MessageReadStatus.SENT) {
                composerImpl.startReplaceGroup(-961083926)
                val icon = u2.e_2.b(R.drawable.stream_compose_message_sent, 6, composerImpl)
                iconAndTint = Pair(icon, null)
                composerImpl.r(false)
            } else {
                composerImpl.startReplaceGroup(-961080858)
                composerImpl.r(false)
                iconAndTint = Pair(null, null)
            }
            val statusIcon = iconAndTint.first
            val statusTint = iconAndTint.second
            // Only the seen icon carries a tint. The sent icon falls back to Color.j.
            val iconTint = if (statusTint != null) {
                statusTint.a
            } else {
                Color.j
            }
            // resources is unwrapped before the inspection-mode check, so a null value throws
            // NullPointerException even in previews.
            val res = resources!!
            composerImpl.startReplaceGroup(-443682059)
            val inspectionMode = LocalInspectionMode
            val preview: String
            // In inspection mode a fixed sample string replaces MessageFormatter.formatPreview, so
            // the preview does not depend on the content of lastMessage.
            if (composerImpl.j(inspectionMode) as Boolean) {
                composerImpl.r(false)
                preview = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat."
            } else {
                preview = MessageFormatter.formatPreview(lastMessage, res)
                composerImpl.r(false)
            }
            val previewStyle = ThemeTypography.typography(materialTheme, composerImpl).bodyStyle
            // The preview passes statusIcon and iconTint through, and its text color comes from
            // field s, the same field InfoTextType reads for its empty-state entries.
            IconLabels.iconLabel(
                preview,
                null,
                statusIcon,
                p7_2.a(composerImpl).s,
                iconTint,
                0L,
                null,
                0L,
                z_2.U(16.8),
                ellipsis,
                false,
                2,
                0,
                null,
                previewStyle,
                composerImpl,
                0,
                200064,
                217058
            )
            // r(true) appears here once, after the preview, and twice at the end, matching the
            // three startReusableNode calls. Adding or removing a node means keeping these counts
            // equal.
            composerImpl.r(true)

            val trailingModifier = rowScope.b(modifier, centerVertically)
            // The trailing column's arrangement uses f_2.g(8), where the middle column uses
            // f_2.g(2) and the outer row uses f_2.g(12).
            val trailingPolicy = f0.q_2.a(f_2.g(8), columnAlignment, composerImpl, 6)
            val trailingKeyHash = composerImpl.U.hashCode()
            val trailingLocals = composerImpl.currentCompositionLocalMap
            val trailingNodeModifier = j3.s_2.d0(composerImpl, trailingModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(composerImpl, setMeasurePolicy, trailingPolicy)
            h2_2.x(composerImpl, setLocals, trailingLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != trailingKeyHash) {
                NodeUpdates.setCompositeKeyHash(trailingKeyHash, composerImpl, trailingKeyHash, setKeyHash)
            }
            h2_2.x(composerImpl, setModifier, trailingNodeModifier)
            val date: String
            // Inspection mode shows a fixed date. Otherwise the date comes from
            // channel.lastUpdated through MessageFormatter.formatDate.
            if (composerImpl.j(inspectionMode) as Boolean) {
                date = "06/11/24"
            } else {
                date = MessageFormatter.formatDate(channel.lastUpdated)
            }
            xe_2.d(
                date, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                ThemeTypography.typography(materialTheme, composerImpl).captionStyle,
                composerImpl, 0, 0, 131070
            )
            // Example: inspection mode gives "3". A channel with hasUnread and an unread count of
            // 5 gives "5". A channel without unread messages gives null, and no badge is drawn.
            val unreadText: String?
            if (composerImpl.j(inspectionMode) as Boolean) {
                unreadText = "3"
            } else if (channel.hasUnread) {
                unreadText = ChannelCounts.unreadCount(channel).toString()
            } else {
                unreadText = null
            }
            // Each branch opens its own replace group, so showing or hiding the badge moves to a
            // different group.
            if (unreadText == null) {
                composerImpl.startReplaceGroup(-1320032073)
                composerImpl.r(false)
            } else {
                composerImpl.startReplaceGroup(-1320032072)
                // The badge is aligned through Alignment.End in the column scope. Its two colors
                // come from fields a and b of p7_2.a, and its content is the unread text.
                u_2.a(
                    columnScope.b(modifier, Alignment.End),
                    p7_2.a(composerImpl).a,
                    p7_2.a(composerImpl).b,
                    o1.c_2.d(448544779, TextContent(unreadText, 1), composerImpl),
                    composerImpl,
                    3072
                )
                composerImpl.r(false)
            }
            // These two calls end the trailing column and then the outer node, in reverse of the
            // order they were started.
            composerImpl.r(true)
            composerImpl.r(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
