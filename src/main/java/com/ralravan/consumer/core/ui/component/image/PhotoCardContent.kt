/*
 * Holds one of three composable bodies chosen by kind, with content cast to the type that body
 * needs. Kind 0 lays out the add button's content from an AddPhotosButtonStyle, kind 1 shows a
 * selected photo from its Uri, and any other kind forwards to a wrapped composable. AddPhotoButton
 * creates kind 0 and PhotoCard creates kind 1. invoke receives the scope, the composer and the
 * changed flags as its three arguments, and a content of the wrong type for its kind fails the
 * cast with ClassCastException.
 */
package com.ralravan.consumer.core.ui.component.image

import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.h2_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.attachments3.b0_2
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

class PhotoCardContent(
    @JvmField val content: Any?,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                // Content of the add photos card button
                val style = content as AddPhotosButtonStyle
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // p1 is not read in this branch, so unlike the other branches no scope bits are
                // added to changed.
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.T(changed and 1, shouldRun)) {
                    val boxModifier = androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.layout.o_2.d(Modifier, 1.0f),
                        12f
                    )
                    val measurePolicy = f0.l_2.d(Alignment.Center, false)
                    val keyHash = composerImpl.U.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composerImpl, boxModifier)
                    val nodeFactory = androidx.compose.ui.node.j_2.b_6
                    // The box node cannot be built without composerImpl.applier, so this throws instead
                    // of continuing.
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
                    val setKeyHash = androidx.compose.ui.node.j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        wd.k_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)
                    tj0.l_2.c(style, null, null, ImageComposableSingletons.buttonContent, composerImpl, 3072, 6)
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                // Card showing a selected photo
                val photoUri = content as Uri
                val scope = p1 as ColumnScope
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                // When the caller left the scope bits at zero, the scope is compared here, adding
                // 4 if it changed or 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2)
                }
                // 18 is 2|16: the body is skipped only when the scope reports unchanged and bit 4
                // is set, with bit 0 clear.
                val shouldRun = (changed and 0x13) != 18
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.T(changed and 1, shouldRun)) {
                    // The image modifier is derived from p1 through ColumnScope.a, so this branch
                    // needs p1 to be a ColumnScope, or the cast above fails.
                    val imageModifier = b0_2.R(
                        ColumnScope.a(scope, androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f)),
                        null, null, 0L, 7
                    )
                    // RemoteImage receives the Uri's string form, so any Uri, local or remote, is
                    // passed as text.
                    val url = photoUri.toString()
                    RemoteImageKt.RemoteImage(imageModifier, url, null, null, 0L, false, null, composerImpl, 0, 124)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // Forwards the remote image slot content
                val imageContent = content as o1.b_2
                val scope = p1 as f0.o_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2)
                }
                val shouldRun = (changed and 0x13) != 18
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.T(changed and 1, shouldRun)) {
                    // Only the scope's bits under mask 0xe are forwarded, e.g. changed 0x16
                    // becomes 0x6, since the wrapped content takes only the scope besides the
                    // composer.
                    imageContent.invoke(scope, composerImpl, changed and 0xe)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
