/*
 * Builds the add-photos block of the review form as a full-width Column with horizontal padding
 * and 8-unit spacing, holding a heading, supporting help text and the selected-photos picker. The
 * caller's single onUserInteraction callback is wrapped twice by UserInteractionMapper: type 0
 * turns a picked list into PhotosSelected and type 1 turns a removed Uri into PhotoRemoved. Both
 * wrappers are remembered and rebuilt only when the callback changes. When the composer reports
 * nothing to redo, the body is skipped, and a RecomposeCallback holding the same arguments is
 * attached to the restart scope.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component

import android.net.Uri
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.xe_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.h2_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralravan.consumer.R
import com.ralravan.consumer.core.ui.component.image.AddPhotosSection
import design.Resources
import dimens.Dimensions
import modifier.ModifierExtensions
import outlines.LayoutOutlines
import theme.ThemeExtensions
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

private val emptyUri: Uri = Uri.parse("")

fun addPhotos(
    selectedPhotos: List<Uri?>,
    onUserInteraction: (Any?) -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1662923948)
    // Each parameter adds one of a pair of bits depending on whether the composer reports it
    // changed: 4 or 2 for selectedPhotos, 32 or 16 for onUserInteraction, 256 or 128 for modifier.
    val flags = changed or (if (composerImpl.changedInstance(selectedPhotos)) 4 else 2) or
        (if (composerImpl.changedInstance(onUserInteraction)) 32 else 16) or
        (if (composerImpl.changed(modifier)) 256 else 128)
    // (flags and 0x93) equals 146 only when all three parameters carry their unchanged bits (2,
    // 16, 128) and bit 0 is clear; otherwise the body is composed.
    if (composerImpl.T(flags and 1, (flags and 0x93) != 146)) {
        val columnModifier = androidx.compose.animation.i_2.a(
            androidx.compose.foundation.layout.c_2.q(
                androidx.compose.foundation.layout.o_2.e(modifier, 1.0f),
                Dimensions.horizontalPadding(composerImpl),
                0.0f,
                2,
            ),
        )
        val arrangement = f0.f_2.g(8)
        val measurePolicy = f0.q_2.a(arrangement, Alignment.Start, composerImpl, 6)
        val compositeKeyHash = composerImpl.U.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = j3.s_2.d0(composerImpl, columnModifier)
        val nodeFactory = androidx.compose.ui.node.j_2.b_6
        // Without an applier no layout node can be built, so composition stops here with a
        // NullPointerException.
        if (composerImpl.applier == null) {
            h2_2.m()
            throw NullPointerException()
        }
        // Column layout node
        composerImpl.startReusableNode()
        // On first composition a fresh node comes from the factory; later passes reuse the node
        // already in the tree.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
        // The key hash is only written when the node is new or the remembered hash differs, which
        // avoids rewriting it on every pass.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            LayoutOutlines.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materializedModifier)
        SectionHeadings.sectionHeading(R.string.review_trade_add_photos_title, null, true, composerImpl, 384, 2)
        val companion = Modifier
        xe_2.d(
            Resources.stringResource(composerImpl, R.string.review_trade_add_photos_help),
            ModifierExtensions.styled(companion, null, null, 0L, 7),
            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            ThemeExtensions.typography(MaterialTheme, composerImpl).supportingText,
            composerImpl, 0, 0, 131068,
        )
        val photosModifier = androidx.compose.foundation.layout.c_2.s(companion, 0.0f, 12.0f, 0.0f, 0.0f, 13)
        // True only when the callback's bit pair reads 32 (changed); with 16 the remembered
        // wrappers are kept, so a new lambda is never left stale in them.
        val callbackChanged = (flags and 0x70) == 32
        var onPhotosSelected = composerImpl.rememberedValue()
        if (callbackChanged || onPhotosSelected === Composer.Empty) {
            // Type 0 maps the picked list to a PhotosSelected event.
            onPhotosSelected = UserInteractionMapper(0, onUserInteraction)
            composerImpl.updateRememberedValue(onPhotosSelected)
        }
        var onPhotoRemoved = composerImpl.rememberedValue()
        if (callbackChanged || onPhotoRemoved === Composer.Empty) {
            // Type 1 maps a single Uri to a PhotoRemoved event.
            onPhotoRemoved = UserInteractionMapper(1, onUserInteraction)
            composerImpl.updateRememberedValue(onPhotoRemoved)
        }
        AddPhotosSection.selectedPhotosSection(
            selectedPhotos,
            onPhotosSelected as Function1<*, *>,
            onPhotoRemoved as Function1<*, *>,
            photosModifier,
            0,
            composerImpl,
            (flags and 0xe) or 0xc00,
        )
        composerImpl.r(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    // The restart scope is only set up when endRestartGroup returns one; it receives the original
    // changed value and arguments.
    if (restartScope != null) {
        restartScope.d = RecomposeCallback(changed, 0, onUserInteraction, selectedPhotos, modifier)
    }
}
