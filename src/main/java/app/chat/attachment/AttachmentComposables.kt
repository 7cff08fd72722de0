/*
 * Draws attachment screens straight on the Compose composer: a failed-load icon, a full-screen
 * preview with a bottom sheet, a header with a close icon and title, and one grid cell with a
 * thumbnail, the sender's avatar and, for videos, a play button. Each function opens a restart
 * group under a fixed key, folds argument changes into a mask, and skips its body when the mask
 * shows nothing changed and the composer allows skipping. Otherwise it emits a layout node,
 * creating it when inserting and reusing it when not, sets the measure policy, locals, key hash
 * and modifier in that order, then draws its children. Last, each stores a lambda holding its
 * arguments in the restart scope so the runtime can call it again.
 */
package app.chat.attachment

import android.content.Context

import androidx.compose.foundation.b0_2
import androidx.compose.material3.g7_2
import androidx.compose.material3.pd_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.ralravan.consumer.R

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.User

import app.chat.compose3.z_2

import androidx.compose.ui.Modifier


import app.attachments3.g0_2
import androidx.compose.runtime.*
import androidx.compose.runtime.j
import androidx.compose.runtime.r
import androidx.compose.material3.a
import j3.a
import y1.a

/**
 * All four functions take the composer and a changed bitmask last and cast the composer to
 * androidx.compose.runtime.Composer, so another composer type fails with ClassCastException.
 */
object AttachmentComposables {

    @JvmStatic
    fun showLoadFailedPlaceholder(
        modifier: Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-85938580)
        // Only the low two bits of changed count: a value whose low bits are binary 10, such as 2
        // or 6, skips the body on a skipping composer, while 0, 1 or 3 run it; modifier itself is
        // never compared here.
        if ((changed and 3) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // Box that centers the placeholder icon.
            val measurePolicy = f0.l_2.d(Alignment.Center, false)
            // The key hash, locals and materialized modifier are read before the node starts,
            // because they are written into the node right after it is created or reused.
            val compositeKeyHash = h2_2.i(composerImpl)
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = j3.s_2.d0(composerImpl, modifier)
            val nodeFactory = androidx.compose.ui.node.j_2.b_6
            if (composerImpl.applier == null) {
                // Reports an invalid applier.
                h2_2.m()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
            // The key hash is written on first insertion, and on reuse only when the remembered
            // value differs from the current hash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                wd.k_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materializedModifier)
            val tint = cd0.g_2.a(composerImpl).d
            // The icon modifier starts from Modifier, not from the caller's modifier, which only
            // shapes the outer box.
            val iconModifier = androidx.compose.foundation.layout.o_2.d(Modifier, 0.4f)
            g7_2.a(
                u2.b_2.a(R.drawable.stream_compose_ic_image_picker, 0, composerImpl),
                tj0.j_2.P(composerImpl, R.string.stream_ui_message_list_attachment_load_failed),
                iconModifier,
                tint,
                composerImpl,
                384,
                0,
            )
            // r(true) comes after the node's children and before endRestartGroup, the same way in
            // all four functions.
            composerImpl.r(true)
        }
        // Lets the runtime recompose this function on its own.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The stored lambda gets the same modifier and the original changed, so a runtime
            // restart repeats this call with them.
            scope.d = bd0.d0_2(modifier, changed, 3)
        }
    }

    @JvmStatic
    fun showAttachmentPreview(
        attachments: List<Attachment>,
        user: User,
        onClick: (Attachment) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-1812470563)
        // When the body is skipped, the restart gets the caller's modifier. When the body runs,
        // the restart gets Modifier.
        val restartModifier: Modifier?
        val dirty = changed or
            (if (composerImpl.changed(attachments)) 4 else 2) or
            (if (composerImpl.changed(user)) 32 else 16) or
            (if (composerImpl.changedInstance(onClick)) 256 else 128) or
            (if (composerImpl.changedInstance(onDismiss)) 2048 else 1024) or
            0x6000
        // With changed 0 and no argument changed, dirty is 2+16+128+1024+0x6000, which masked with
        // 0x2493 gives 9362, so a skipping composer skips; a new onClick drops bit 128 and leaves
        // 9234, so the body runs, as it does whenever changed has bit 0 set.
        if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            restartModifier = modifier
        } else {
            val companion = Modifier
            val fullSize = androidx.compose.foundation.layout.o_2.d(companion, 1.0f)
            // Clicking the background dismisses the preview.
            val backgroundModifier = b0_2.b(
                androidx.compose.foundation.n_2.f(fullSize, cd0.g_2.a(composerImpl).j, RectangleShape),
                null,
                null,
                false,
                null,
                onDismiss,
                28,
            )
            val measurePolicy = f0.l_2.d(Alignment.TopStart, false)
            val compositeKeyHash = h2_2.i(composerImpl)
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = j3.s_2.d0(composerImpl, backgroundModifier)
            val nodeFactory = androidx.compose.ui.node.j_2.b_6
            if (composerImpl.applier == null) {
                h2_2.m()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                wd.k_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materializedModifier)
            // The sheet modifier starts again from Modifier, so it carries none of the
            // background's click handling, and it is pinned to BottomCenter inside the full-size
            // box.
            val sheetModifier = androidx.compose.foundation.layout.d_2.a.a(
                androidx.compose.foundation.layout.o_2.u(
                    androidx.compose.foundation.layout.o_2.e(companion, 1.0f),
                    null,
                    3,
                ),
                Alignment.BottomCenter,
            )
            val cornerRadius = 16f
            // The shape gives 16 to its first two corners and 0 to the last two; the content
            // lambda under key 2075874686 captures onDismiss, attachments, user and onClick for
            // the sheet's body.
            pd_2.a(
                sheetModifier,
                m0.i_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12),
                cd0.g_2.a(composerImpl).h,
                0L,
                0.0f,
                0.0f,
                null,
                o1.c_2.d(2075874686, ac0.r(onDismiss, attachments, user, onClick), composerImpl),
                composerImpl,
                12582912,
                120,
            )
            composerImpl.r(true)
            restartModifier = companion
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda gets the original changed, not dirty, so the next run recomputes
            // each bit from the composer.
            scope.d = ac0.h_2(attachments, user, onClick, onDismiss, restartModifier, changed, 1)
        }
    }

    @JvmStatic
    fun showPreviewHeader(
        onDismissRequest: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-1254305031)
        // onDismissRequest adds 4 when changed and 2 when not; with changed 0 an unchanged
        // callback leaves 2 and the body can be skipped, while a new one leaves 0 after masking
        // with 3 and the body runs.
        if ((((if (composerImpl.changedInstance(onDismissRequest)) 4 else 2) or changed) and 3) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val companion = Modifier
            val headerModifier = androidx.compose.foundation.layout.o_2.e(companion, 1.0f)
            val measurePolicy = f0.l_2.d(Alignment.TopStart, false)
            val compositeKeyHash = h2_2.i(composerImpl)
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = j3.s_2.d0(composerImpl, headerModifier)
            val nodeFactory = androidx.compose.ui.node.j_2.b_6
            if (composerImpl.applier == null) {
                h2_2.m()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                wd.k_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materializedModifier)
            // Both children sit in one full-width box: the close icon is aligned at CenterStart
            // and padded by 8 before onDismissRequest is attached, the title sits at Center, and
            // both use theme color a.
            val boxScope = androidx.compose.foundation.layout.d_2.a
            val closeAligned = boxScope.a(companion, Alignment.CenterStart)
            val closeModifier = gk.c_2.y(
                onDismissRequest,
                androidx.compose.foundation.layout.c_2.o(closeAligned, 8f),
                2,
            )
            val closePainter = u2.b_2.a(R.drawable.stream_compose_ic_close, 0, composerImpl)
            val closeDescription = tj0.j_2.P(composerImpl, R.string.stream_compose_cancel)
            g7_2.a(closePainter, closeDescription, closeModifier, cd0.g_2.a(composerImpl).a, composerImpl, 0, 0)
            val titleModifier = boxScope.a(companion, Alignment.Center)
            val title = tj0.j_2.P(composerImpl, R.string.stream_compose_image_preview_photos)
            val titleStyle = cd0.g_2.k(composerImpl).c
            xe_2.b(
                title,
                titleModifier,
                cd0.g_2.a(composerImpl).a,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                titleStyle,
                composerImpl,
                0,
                0,
                65528,
            )
            composerImpl.r(true)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // bk.c_2 receives changed, 1 and the callback, so a restart repeats the call with the
            // same onDismissRequest.
            scope.d = bk.c_2(changed, 1, onDismissRequest)
        }
    }

    @JvmStatic
    fun showAttachmentItem(
        attachment: Attachment,
        user: User,
        onClick: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-539626873)
        // Bits per argument are attachment 4 or 2, user 32 or 16, onClick 256 or 128, the larger
        // one meaning changed; with changed 0 and nothing new, dirty is 146, which matches the
        // 0x93 mask result, so the body is skipped.
        val dirty = changed or
            (if (composerImpl.changed(attachment)) 4 else 2) or
            (if (composerImpl.changed(user)) 32 else 16) or
            (if (composerImpl.changedInstance(onClick)) 256 else 128)
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val isImage = mm.b_2.N(attachment)
            val isVideo = mm.b_2.P(attachment)
            val companion = Modifier
            val squareModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.o_2.e(companion, 1.0f),
                1.0f,
                false,
            )
            // Remembered click handler, recreated only when onClick changes.
            composerImpl.startReplaceGroup(134654130)
            // Masking with 0x380 keeps the onClick bits: a new onClick with changed 0 gives 256
            // and rebuilds the handler, while an unchanged one gives 128 and the remembered
            // handler is kept unless the slot is still Empty.
            val onClickChanged = (dirty and 0x380) == 256
            var clickHandler = composerImpl.rememberedValue()
            val composerCompanion = androidx.compose.runtime.Composer.a
            if (onClickChanged || clickHandler == androidx.compose.runtime.Composer.Empty) {
                clickHandler = a0.q_2(7, onClick)
                composerImpl.updateRememberedValue(clickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val rememberedClick = clickHandler as () -> Unit
            composerImpl.r(false)
            val clickableModifier = gk.c_2.y(rememberedClick, squareModifier, 3)
            val measurePolicy = f0.l_2.d(Alignment.Center, false)
            val compositeKeyHash = h2_2.i(composerImpl)
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = j3.s_2.d0(composerImpl, clickableModifier)
            val nodeFactory = androidx.compose.ui.node.j_2.b_6
            val applier = composerImpl.applier
            // imageUrl stays null unless a preview is wanted and tj0.k_2.R returns a URL for the
            // attachment, and the request is then built with that null.
            var imageUrl: String? = null
            if (applier == null) {
                h2_2.m()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                wd.k_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materializedModifier)
            val boxScope = androidx.compose.foundation.layout.d_2.a
            // Two replace groups open here; the inner one closes right after loadPreview and the
            // outer one after the URL is resolved, and each r(false) must stay paired with its
            // start.
            composerImpl.startReplaceGroup(-844466066)
            composerImpl.startReplaceGroup(-844466116)
            // Images always get a preview, videos only when the theme allows it.
            val loadPreview = isImage || (isVideo && cd0.g_2.l(composerImpl))
            composerImpl.r(false)
            if (loadPreview) {
                val previewUrl = tj0.k_2.R(attachment)
                if (previewUrl != null) {
                    imageUrl = z_2.y(previewUrl, cd0.g_2.j(composerImpl))
                }
            }
            composerImpl.r(false)
            val context = composerImpl.j(AndroidCompositionLocals_androidKt.b_6) as Context
            // The request is built only when its remembered slot under key -844456393 is Empty, so
            // on later runs the stored request is reused and imageUrl is not read again.
            var request = wd.k_2.n(composerImpl, -844456393, composerCompanion)
            val empty = androidx.compose.runtime.Composer.Empty
            if (request == empty) {
                val builder = ab.e_2.a_2(context)
                builder.c = imageUrl
                request = builder.a()
                composerImpl.updateRememberedValue(request)
            }
            val imageRequest = request as ab.e_2
            // The painter state is remembered the same way under its own key, created by h2_2.r
            // from ja.f_2.a; it goes to the image content lambda and is read again below for the
            // play button.
            var stateHolder = wd.k_2.m(-844451849, composerImpl, false)
            if (stateHolder == empty) {
                stateHolder = h2_2.r(ja.f_2.a)
                composerImpl.updateRememberedValue(stateHolder)
            }
            val painterState = stateHolder as MutableState<*>
            composerImpl.r(false)
            val backgroundColor: Long
            // Images get theme color A behind the thumbnail and anything else, such as a video,
            // gets C; each branch has its own replace group so their slots stay apart.
            if (isImage) {
                composerImpl.startReplaceGroup(-408076844)
                backgroundColor = cd0.g_2.a(composerImpl).A
                composerImpl.r(false)
            } else {
                composerImpl.startReplaceGroup(-407997484)
                backgroundColor = cd0.g_2.a(composerImpl).C
                composerImpl.r(false)
            }
            val borderWidth = 1f
            val imageModifier = androidx.compose.foundation.n_2.f(
                androidx.compose.foundation.layout.o_2.d(
                    androidx.compose.foundation.layout.c_2.o(companion, borderWidth),
                    1.0f,
                ),
                backgroundColor,
                RectangleShape,
            )
            id0.n_2.b(
                imageRequest,
                imageModifier,
                androidx.compose.ui.layout.o_2.b,
                o1.c_2.d(-2001768668, f_2(1, painterState), composerImpl),
                composerImpl,
                3456,
                0,
            )
            val componentFactory = cd0.g_2.b(composerImpl)
            // The avatar sits at TopStart, padded by 8 and given 24 through o_2.o, with a 1f
            // border in Color.e and the theme shape, then given 4f by tj0.n_2.I.
            val avatarBase = androidx.compose.foundation.layout.o_2.o(
                androidx.compose.foundation.layout.c_2.o(boxScope.a(companion, Alignment.TopStart), 8f),
                24f,
            )
            val borderColor = Color.e
            val avatarModifier = tj0.n_2.I(
                androidx.compose.foundation.n_2.g(avatarBase, borderWidth, borderColor, cd0.g_2.i(composerImpl).a),
                4f,
                cd0.g_2.i(composerImpl).a,
                28,
            )
            val image = user.image
            val initials = vg0.c_2.a(user)
            val initialsStyle = cd0.g_2.k(composerImpl).j
            val avatarShape = cd0.g_2.i(composerImpl).a
            val noOffset = 0f
            val initialsOffset = j3.i_2.c(noOffset, noOffset)
            // The theme's component factory is cast to cd0.s_2, so a factory of another type
            // throws ClassCastException; it receives the user's image and the initials from
            // vg0.c_2.a.
            val avatarFactory = componentFactory as cd0.s_2
            avatarFactory.a(
                920322048,
                initialsOffset,
                composerImpl,
                initialsStyle,
                null,
                image,
                initials,
                null,
                avatarModifier,
                avatarShape,
            )
            // This group opens and closes whether or not the attachment is a video, so the group
            // count is the same on both paths.
            composerImpl.startReplaceGroup(-844387951)
            if (isVideo) {
                // painterState.value is cast to ja.j_2, so the state must hold that type; any
                // state other than ja.i_2 or ja.g_2 shows no button.
                val state = painterState.value as ja.j_2
                // The play button is shown once the thumbnail state allows it.
                if (state is ja.i_2 || state is ja.g_2) {
                    val playPadding = 6f
                    val circle = m0.i_2.a
                    // The play button is a circle filled with Color.e, padded by 6 through
                    // tj0.n_2.I and given 0.2f by o_2.d.
                    val playModifier = androidx.compose.foundation.layout.o_2.d(
                        androidx.compose.foundation.n_2.f(
                            tj0.n_2.I(companion, playPadding, circle, 28),
                            borderColor,
                            circle,
                        ),
                        0.2f,
                    )
                    g0_2.e(
                        0,
                        0,
                        composerImpl,
                        tj0.j_2.P(composerImpl, R.string.stream_compose_cd_play_button),
                        playModifier,
                    )
                }
            }
            composerImpl.r(false)
            // r(false) closes the play-button group and r(true) follows the node's children,
            // before the restart group ends.
            composerImpl.r(true)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda captures attachment, user, onClick and the original changed, so a
            // rerun recomputes dirty from scratch.
            scope.d = ac0.b0_2(attachment, user, onClick, changed, 11)
        }
    }
}
