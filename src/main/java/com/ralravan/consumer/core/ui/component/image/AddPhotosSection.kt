/*
 * Builds the photo attachment area in Compose. AddPhotosSection lays out a column with an animated
 * add button and, once photos exist, a grid of them, and it registers a picker launcher whose
 * results reach a callback built from onPhotosAdded. AddPhotoButton feeds CardButton, which wraps
 * content in a clickable bordered card, and PhotoCard shows one photo with an optional remove
 * button. Each function merges the caller's changed bits with its own comparisons of the arguments
 * into a dirty mask, skips its body when all arguments report unchanged, and hands its arguments
 * to a restart object.
 */
package com.ralravan.consumer.core.ui.component.image

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.a3_2
import androidx.compose.material3.ic_2
import androidx.compose.material3.p0_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.z6_2
import androidx.compose.runtime.h2_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import f1.n0_2
import androidx.compose.ui.graphics.Color
import app.attachments3.b0_2
import app.ui.components2.s0_2
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.j
import androidx.compose.runtime.r

object AddPhotosSection {

    init {
        Uri.parse("")
    }

    /**
     * The flag word comes first here, unlike in the other functions, so callers must pass it in
     * the first slot.
     */
    @JvmStatic
    fun CardButton(
        changed: Int,
        composer: androidx.compose.runtime.Composer,
        onClick: () -> Unit,
        content: o1.b_2,
        modifier: Modifier,
        enabled: Boolean
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-1082872007)
        // Argument bits: onClick 6, modifier 0x30, enabled 0x180, content 0xc00. Each argument is
        // compared only when the caller left its bits at zero, and the higher value is added when
        // it changed, e.g. 4 rather than 2 for onClick.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changedInstance(onClick)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(content)) 2048 else 1024)
        }
        // The second condition is false only when all four arguments report unchanged with bit 0
        // clear: 2|16|128|1024 is 1170 under mask 0x493.
        if (composerImpl.T(dirty and 1, (dirty and 0x493) != 1170)) {
            val fillModifier = androidx.compose.foundation.layout.o_2.e(modifier, 1.0f)
            // The border and the content colour both read field i of MaterialTheme.
            val borderColor = p7_2.a(composerImpl).i
            val borderModifier = tj0.n_2.u(
                fillModifier, borderColor, ic_2.b(f1.y_2.d, composerImpl), 0.0f, 0.0f, 0.0f, 60
            )
            val shape = ic_2.b(n0_2.b, composerImpl)
            val contentColor = p7_2.a(composerImpl).i
            // The forwarded flags keep onClick's bits 1-3 and enabled's bits 7-9. They drop
            // modifier's bits because borderModifier is passed instead, and they move content's
            // bits up 15 places, e.g. 2048 becomes 0x4000000.
            yu.r.a(
                onClick, borderModifier, enabled, shape,
                p0_2.a(p7_2.a(composerImpl).h, contentColor, 0L, 0L, composerImpl, 0, 12),
                null, content, composerImpl,
                ((dirty shl 15) and 0xe000000) or (dirty and 0x38e), 224
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // a3_2 receives the caller's original changed value, not dirty, along with every
            // argument.
            scope.d = a3_2(onClick, modifier, enabled, content, changed)
        }
    }

    /**
     * onPhotoRemoved reaches only the grid items, and the picker launcher reaches only the
     * animated add button.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AddPhotosSection(
        selectedPhotos: List<Uri>,
        onPhotosAdded: (List<Uri>) -> Unit,
        onPhotoRemoved: (Uri) -> Unit,
        modifier: Modifier,
        maxPhotos: Int,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-235891477)
        val minPickerItems = 2
        // Argument bits: selectedPhotos 6, onPhotosAdded 0x30, onPhotoRemoved 0x180, modifier
        // 0xc00, maxPhotos 0x6000. The list and the lambdas are compared by identity, so a new
        // list with equal contents counts as changed.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changedInstance(selectedPhotos)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onPhotosAdded)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onPhotoRemoved)) 256 else 128)
        }
        val dirtyAll = (if ((changed and 0xc00) == 0) {
            dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
        } else {
            dirty
        }) or (if ((changed and 0x6000) == 0) {
            if (composerImpl.changed(maxPhotos)) 0x4000 else 0x2000
        } else {
            0
        })
        // False only when all five arguments report unchanged with bit 0 clear: 2|16|128|1024|8192
        // is 9362 under mask 0x2493.
        if (composerImpl.T(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
            // Up to maxPhotos photos can be selected in total
            val remaining = maxPhotos - selectedPhotos.size
            // The result callback is rebuilt when onPhotosAdded was reported changed (its bits
            // equal 32), when another list instance arrives, or when remaining differs.
            val resultInvalid = ((dirtyAll and 0x70) == 32) or composerImpl.changedInstance(selectedPhotos) or
                composerImpl.changed(remaining)
            var onResult = composerImpl.rememberedValue()
            if (resultInvalid || onResult === androidx.compose.runtime.Composer.Empty) {
                onResult = androidx.compose.foundation.z1_2(onPhotosAdded, remaining, selectedPhotos, 2)
                composerImpl.updateRememberedValue(onResult)
            }
            val onResultCallback = onResult as (List<Uri>) -> Unit
            // The picker is asked for at least two items
            val maxItems = if (remaining >= 2) remaining else minPickerItems
            // With maxPhotos 5, three selected gives remaining 2 and maxItems 2. Four selected
            // gives remaining 1, which is raised to 2. Five or more gives 0 or less, which is also
            // raised to 2.
            val contract = i.d_2(maxItems)
            val callbackChanged = composerImpl.changed(onResultCallback)
            var onSelected = composerImpl.rememberedValue()
            // Because onResultCallback is remembered, onSelected is rebuilt only after one of the
            // changes above; PhotosSelectedCallback logs the count before forwarding the list.
            if (callbackChanged || onSelected === androidx.compose.runtime.Composer.Empty) {
                onSelected = PhotosSelectedCallback(onResultCallback)
                composerImpl.updateRememberedValue(onSelected)
            }
            // AddPhotosAnimatedContent rebuilds its remembered click action whenever this launcher
            // instance changes.
            val launcher = mm.b_2.Q(contract, onSelected as (List<Uri>) -> Unit, composerImpl, 0)
            val measurePolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
            val keyHash = composerImpl.U.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = j3.s_2.d0(composerImpl, modifier)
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
            val setKeyHash = androidx.compose.ui.node.j_2.g
            // The key hash is written through setKeyHash only on insertion or when the remembered
            // value differs, which avoids a write on every recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                wd.k_2.z(keyHash, composerImpl, keyHash, setKeyHash)
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)
            // The add button shows while the list is empty or shorter than maxPhotos. With
            // maxPhotos 3 it hides at three photos, and an empty list keeps it shown even when
            // maxPhotos is 0.
            androidx.compose.animation.h_2.b(
                f0.t_2.a, selectedPhotos.isEmpty() || selectedPhotos.size < maxPhotos, null, null, null, null,
                o1.c_2.d(-1384040263, AddPhotosAnimatedContent(selectedPhotos, launcher), composerImpl),
                composerImpl, 1572870, 30
            )
            // The grid branch and the empty branch use different replace group keys, which keeps
            // their slot contents apart.
            if (!selectedPhotos.isEmpty()) {
                composerImpl.startReplaceGroup(-2078049365)
                val fillModifier = androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f)
                val gridSpacing = 12f
                val gridModifier = androidx.compose.foundation.layout.c_2.q(fillModifier, 0.0f, gridSpacing, 1)
                val gridConfig = s0_2(100, null)
                val rowSpacing = f0.f_2.g(gridSpacing)
                // Shifting dirtyAll left by 3 moves selectedPhotos' bits 1-3 into bits 4-6,
                // matching its second slot here, e.g. 4 becomes 32.
                tj0.l_2.d(
                    gridConfig, selectedPhotos, gridModifier, f0.f_2.g(8f), rowSpacing,
                    o1.c_2.d(1018616805, PhotoGridItemContent(onPhotoRemoved, 1), composerImpl),
                    composerImpl, ((dirtyAll shl 3) and 0x70) or 0x36d80
                )
            } else {
                composerImpl.startReplaceGroup(-2081746239)
            }
            composerImpl.r(false)
            composerImpl.r(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = AddPhotosSectionRestart(
                selectedPhotos, onPhotosAdded, onPhotoRemoved, modifier, maxPhotos, changed, 1
            )
        }
    }

    /**
     * Shows one photo as a card inside a box. A remove button is placed at the box's top end only
     * while the Boolean read through composerImpl.j(kf.g_2.a) is false; AddPhotoButton negates the
     * same value for enabled.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PhotoCard(
        iconId: Int,
        photoUri: Uri,
        onDelete: (Uri) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1719215094)
        // Argument bits: iconId 6 (compared by value), photoUri 0x30 (by identity), onDelete
        // 0x180. The body is skipped only at 2|16|128, which is 146 under mask 0x93.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(iconId)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(photoUri)) 32 else 16)
        }
        val dirtyAll = if ((changed and 0x180) == 0) {
            dirty or (if (composerImpl.changedInstance(onDelete)) 256 else 128)
        } else {
            dirty
        }
        if (composerImpl.T(dirtyAll and 1, (dirtyAll and 0x93) != 146)) {
            val companion = Modifier
            val boxModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.o_2.e(companion, 1.0f),
                1.0f,
                false
            )
            val measurePolicy = f0.l_2.d(Alignment.TopStart, false)
            val keyHash = composerImpl.U.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = j3.s_2.d0(composerImpl, boxModifier)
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
            val setKeyHash = androidx.compose.ui.node.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                wd.k_2.z(keyHash, composerImpl, keyHash, setKeyHash)
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)
            val boxScope = androidx.compose.foundation.layout.d_2.a
            val cardModifier = androidx.compose.foundation.layout.o_2.d(companion, 1.0f)
            yu.r.b(
                cardModifier, null, null, p0_2.b(62, 1, 0.0f), null,
                o1.c_2.d(-129668098, PhotoCardContent(photoUri, 1), composerImpl),
                composerImpl, 196614, 22
            )
            if (!(composerImpl.j(kf.g_2.a) as Boolean)) {
                composerImpl.startReplaceGroup(-455436227)
                val buttonModifier = boxScope.a(
                    androidx.compose.foundation.layout.o_2.o(
                        androidx.compose.foundation.layout.c_2.o(companion, 2f),
                        28f
                    ),
                    Alignment.TopEnd
                )
                val containerColor = Color.b(p7_2.a(composerImpl).p, 0.8f)
                val contentColor = p7_2.a(composerImpl).q
                val buttonColors = z6_2.b(containerColor, contentColor, composerImpl, 12)
                // onDelete's bits equal 256 when it was reported changed. The click action is also
                // rebuilt for a new photoUri instance, so it removes the uri this card now shows.
                val deleteChanged = (dirtyAll and 0x380) == 256
                val clickInvalid = composerImpl.changedInstance(photoUri) or deleteChanged
                var onClick = composerImpl.rememberedValue()
                if (clickInvalid || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = RemovePhotoAction(onDelete, photoUri)
                    composerImpl.updateRememberedValue(onClick)
                }
                j2.f_2.d(
                    onClick as () -> Unit, buttonModifier, false, null, buttonColors,
                    o1.c_2.d(-1136109547, RemoveButtonContent(iconId, 0), composerImpl),
                    composerImpl, 1572864, 44
                )
            } else {
                composerImpl.startReplaceGroup(-462299534)
            }
            composerImpl.r(false)
            composerImpl.r(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = cc0.b_2(iconId, photoUri, onDelete, changed)
        }
    }

    /**
     * Compares both arguments on every call, whatever the caller's bits say: style by ordinal and
     * onClick by identity. Skipping needs 2|16, which is 18 under mask 0x13.
     */
    @JvmStatic
    fun AddPhotoButton(
        style: AddPhotosButtonStyle,
        onClick: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1460849673)
        val dirty = (if (composerImpl.changed(style.ordinal)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(onClick)) 32 else 16)
        if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
            // style.aspectRatio goes through y.d_2.b, and its value is read as a Number and
            // converted to Float for c_2.f.
            val aspectRatio = y.d_2.b(style.aspectRatio, null, null, null, composerImpl, 0, 30)
            val buttonModifier = b0_2.R(
                androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f),
                    (aspectRatio.value as Number).toFloat(),
                    false
                ),
                null, null, 0L, 7
            )
            val enabled = !(composerImpl.j(kf.g_2.a) as Boolean)
            // Shifting dirty right by 3 moves onClick's bits 4-6 to CardButton's bits 1-3, e.g. 32
            // becomes 4. The value 0xc00 fills content's slot, so CardButton skips its own content
            // comparison, while modifier and enabled are compared there.
            CardButton(
                ((dirty shr 3) and 0xe) or 0xc00,
                composerImpl,
                onClick,
                o1.c_2.d(-1903799797, PhotoCardContent(style, 0), composerImpl),
                buttonModifier,
                enabled
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = AddPhotoButtonRestart(style, onClick, changed)
        }
    }
}
