/*
 * Builds an image gallery from composable functions that all follow one pattern. Each builds a
 * dirty bit mask from the caller's changed flags and per-argument comparisons, then either runs
 * its body or calls skipToGroupEnd, then passes its arguments to the object returned by
 * endRestartGroup. ImagePager keeps the shared state in remembered slots and hands it to a content
 * lambda: a selected index, a scroll target, a coroutine scope and an expansion value starting at
 * 0. FullScreenImage emits a column holding a NetworkImage for images[index] followed by an
 * ImageRow, while ImageGrid shows every image. ImageRow gets the number from galleryExpansion.d()
 * and ImageGrid gets one minus it. GalleryScaffold collects the view model's state, starting from
 * ProgressState, into its content lambdas.
 */
package app.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.o3_2
import androidx.compose.material3.qb
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.v0_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.j_2
import com.ralravan.consumer.core.model.trade.Gallery
import com.ralravan.consumer.core.ui.component.image.ImageComponentsKt
import app.trade.items.GalleryViewModel
import app.trade.items.ImageUiModel
import kotlinx.coroutines.launch
import lazy.list.j0_2
import i0.m0_2
import app.chat.compose3.m_2
import app.review.ui2.c0_2
import assistant.ui.d0_2
import assistant.ui.z_2
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.c
import androidx.compose.runtime.r

/**
 * Each parameter owns a three-bit slot in dirty: modifier bits 1-3, selectedIndex 4-6,
 * itemToScrollTo 7-9, images 10-12, onClick 13-15. A slot holds either the changed pattern (4, 32,
 * 256, 2048, 16384) or the same pattern (2, 16, 128, 1024, 8192). selectedIndex, itemToScrollTo
 * and onClick are compared only when the caller left their slot at zero.
 */
@Suppress("UNCHECKED_CAST")
fun ImageRow(
    modifier: Modifier,
    selectedIndex: Int,
    itemToScrollTo: Int?,
    images: ArrayList<ImageUiModel>,
    onClick: (index: Int) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1032958708)
    // The modifier is compared on every call, whatever the caller's bits say, and the result is
    // ORed over them.
    var dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changed(selectedIndex)) 32 else 16
    }
    // images is always compared by instance, so a new list with equal contents still counts as
    // changed.
    var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.changed(itemToScrollTo)) 256 else 128) else dirty) or
        (if (composerImpl.changedInstance(images)) 2048 else 1024)
    if ((changed and 0x6000) == 0) {
        dirty2 = dirty2 or if (composerImpl.changedInstance(onClick)) 16384 else 8192
    }
    // The second argument is false only when bit 0 is clear and every slot's low bit is set. With
    // changed = 0 and nothing differing, dirty2 = 2+16+128+1024+8192 = 9362, which masks to 9362.
    // A changed modifier gives 9364, which masks to 9360.
    if (composerImpl.T(dirty2 and 1, (dirty2 and 0x2493) != 9362)) {
        var scope = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (scope == empty) {
            // Built only when O() yields Composer.Empty, so later calls reuse the stored instance.
            scope = v0_2.h(qm0.k_2.a, composerImpl)
            composerImpl.updateRememberedValue(scope)
        }
        val coroutineScope = scope as c0_2
        val listState = j0_2.a(0, 3, composerImpl)
        // The two branches use different replace-group keys, so switching itemToScrollTo between
        // null and a value keeps the slot table aligned.
        if (itemToScrollTo == null) {
            composerImpl.startReplaceGroup(568111225)
            composerImpl.r(false)
        } else {
            composerImpl.startReplaceGroup(568111226)
            val scrollIndex = itemToScrollTo
            val scrollChanged = composerImpl.changed(listState) or composerImpl.changed(scrollIndex)
            var scrollAction = composerImpl.rememberedValue()
            // The scroll action is rebuilt only when the list state or target index differs. The
            // launch below still runs on every composition that reaches this branch.
            if (scrollChanged || scrollAction == empty) {
                scrollAction = o3_2(listState, scrollIndex, null, 2)
                composerImpl.updateRememberedValue(scrollAction)
            }
            // Scrolls the row to the requested thumbnail
            coroutineScope.launch(block = scrollAction as Function2<Any?, Any?, Any?>)
            composerImpl.r(false)
        }
        val rowModifier = o_2.f(j_2.a(modifier, "TAG_IMAGE_ROW"), 128f)
        val contentPadding = c_2.b(10f, 16f)
        // The content lambda is rebuilt when images is another instance, when the onClick slot
        // reads 16384, or when the selectedIndex slot reads 32. A slot the caller marked as same
        // never triggers a rebuild.
        val contentChanged = composerImpl.changedInstance(images) or ((0xe000 and dirty2) == 16384) or ((dirty2 and 0x70) == 32)
        var content = composerImpl.rememberedValue()
        if (contentChanged || content == empty) {
            content = androidx.compose.foundation.z1_2(images, onClick, selectedIndex, 8)
            composerImpl.updateRememberedValue(content)
        }
        j2.f_2.j(
            rowModifier,
            listState,
            contentPadding,
            null,
            null,
            null,
            false,
            null,
            content as Function1<Any?, Unit>,
            composerImpl,
            0,
            504
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup may return null. Otherwise the returned object gets a value built from the
    // same arguments and the caller's original changed, not dirty2.
    val scopeUpdate = composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.d = com.ralravan.consumer.core.ui.component.image.i_2(
            modifier,
            selectedIndex,
            itemToScrollTo,
            images,
            onClick,
            changed
        )
    }
}

/**
 * Every argument is compared here regardless of the caller's bits, and onClick has no slot. Slots:
 * backgroundColor 1-3, paddingX 4-6, width 7-9, images 10-12, galleryExpansion 13-15, index 16-18,
 * itemToScrollTo 19-21.
 */
@Suppress("UNCHECKED_CAST")
fun FullScreenImage(
    backgroundColor: Long,
    paddingX: Long,
    width: Float,
    images: ArrayList<ImageUiModel>,
    galleryExpansion: y.b_2,
    index: Int,
    itemToScrollTo: Int?,
    onClick: (index: Int) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-720268214)
    val dirty = changed or
        (if (composerImpl.changed(backgroundColor)) 4 else 2) or
        (if (composerImpl.changed(paddingX)) 32 else 16) or
        (if (composerImpl.c(width)) 256 else 128) or
        (if (composerImpl.changedInstance(images)) 2048 else 1024) or
        (if (composerImpl.changedInstance(galleryExpansion)) 16384 else 8192) or
        (if (composerImpl.changed(index)) 131072 else 65536) or
        (if (composerImpl.changed(itemToScrollTo)) 1048576 else 524288)
    // 0x492493 keeps bit 0 and the low bit of all seven slots. 4793490 is 0x492492, the value when
    // every slot reads same.
    if (composerImpl.T(dirty and 1, (0x492493 and dirty) != 4793490)) {
        // images[index] throws IndexOutOfBoundsException for an index outside the list. A null
        // imageUrl becomes an empty string for both the tag and NetworkImage.
        val imageUrl = images[index].imageUrl
        val empty = Modifier
        val id = j_2.a(empty, "FULL_SCREEN_IMAGE")
        // Only the backgroundColor slot decides whether the offset block is rebuilt. A changed
        // paddingX or width reuses the remembered one.
        val offsetChanged = (dirty and 0xe) == 4
        var offsetBlock = composerImpl.rememberedValue()
        if (offsetChanged || offsetBlock == Composer.Empty) {
            offsetBlock = g60.h_2(backgroundColor, 6)
            composerImpl.updateRememberedValue(offsetBlock)
        }
        val offsetModifier = c_2.k(id, offsetBlock as Function1<Any?, Any?>)
        val columnModifier = o_2.c(
            o_2.e(
                o_2.p(offsetModifier, m_2.b(paddingX), m_2.a(paddingX)),
                1.0f
            ),
            width
        )
        val verticalArrangement = Arrangement.Top
        val measurePolicy = f0.q_2.a(verticalArrangement, Alignment.Start, composerImpl, 0)
        val compositeKeyHash = composerImpl.U.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = j3.s_2.d0(composerImpl, columnModifier)
        val nodeConstructor = androidx.compose.ui.node.j_2.b_6
        // Emits the column node that holds the large image and the thumbnail row
        if (composerImpl.applier == null) {
            // Without an applier, composition stops with a NullPointerException after h2_2.m()
            // runs.
            h2_2.m()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        // A node is created only while inserting. On recomposition the existing node is reused
        // before its properties are set below.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
        // The key hash is written on insertion, or when the remembered value no longer equals it.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            wd.k_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materializedModifier)
        val imageModifier = f0.t_2.a.c(
            o_2.d(j_2.a(empty, imageUrl ?: ""), 1.0f),
            true
        )
        ImageComponentsKt.NetworkImage(
            tj0.k_2.D(
                c_2.o(imageModifier, 2f),
                m0.i_2.a(8f)
            ),
            imageUrl ?: "",
            null,
            null,
            0L,
            false,
            androidx.compose.ui.layout.o_2.d,
            composerImpl,
            0x180000,
            60
        )
        // ImageRow's changed is remapped from this dirty. The images bits 10-12 stay in place.
        // index (16-18) and itemToScrollTo (19-21) shift right by 12 into ImageRow's selectedIndex
        // (4-6) and itemToScrollTo (7-9) slots. 0x6000 fills the onClick slot, so ImageRow never
        // compares onClick. Example: a changed index, 131072 >> 12 = 32, is ImageRow's changed
        // value for selectedIndex.
        ImageRow(
            tj0.j_2.y(empty, (galleryExpansion.d() as Number).toFloat()),
            index,
            itemToScrollTo,
            images,
            onClick,
            composerImpl,
            (dirty and 0x1c00) or ((dirty shr 12) and 0x3f0) or 0x6000
        )
        composerImpl.r(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdate = composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.d = a_2(
            backgroundColor,
            paddingX,
            width,
            images,
            galleryExpansion,
            index,
            itemToScrollTo,
            onClick,
            changed
        )
    }
}

/**
 * The slots are images 1-3, onClick 4-6 and galleryExpansion 7-9, all compared by instance
 * whatever the caller passed.
 */
@Suppress("UNCHECKED_CAST")
fun ImageGrid(
    images: ArrayList<ImageUiModel>,
    onClick: (index: Int) -> Unit,
    galleryExpansion: y.b_2,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1921076848)
    val dirty = changed or
        (if (composerImpl.changedInstance(images)) 4 else 2) or
        (if (composerImpl.changedInstance(onClick)) 32 else 16) or
        (if (composerImpl.changedInstance(galleryExpansion)) 256 else 128)
    // 0x93 keeps bits 0, 1, 4 and 7. The result equals 146 only when all three slots read same and
    // bit 0 is clear.
    if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
        val gridState = m0_2.a(0, 3, composerImpl)
        // The value from galleryExpansion.d() is subtracted from 1, the complement of what
        // FullScreenImage passes to ImageRow. For example, 0.3 there gives 0.7 here.
        val gridModifier = o_2.d(
            tj0.j_2.y(
                j_2.a(Modifier, "IMAGE_GRID"),
                1.0f - (galleryExpansion.d() as Number).toFloat()
            ),
            1.0f
        )
        val columns = i0.b_2(2)
        val contentPadding = c_2.b(10f, 16f)
        // A change in galleryExpansion alone never rebuilds the content lambda. Only a new images
        // instance, or the onClick slot reading 32, does.
        val contentChanged = composerImpl.changedInstance(images) or ((dirty and 0x70) == 32)
        var content = composerImpl.rememberedValue()
        if (contentChanged || content == Composer.Empty) {
            content = kt.a_2(images, onClick, 1)
            composerImpl.updateRememberedValue(content)
        }
        ck.c_2.f(
            columns,
            gridModifier,
            gridState,
            contentPadding,
            null,
            null,
            null,
            false,
            null,
            content as Function1<Any?, Unit>,
            composerImpl,
            0,
            0,
            1008
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdate = composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.d = z_2(images, onClick, galleryExpansion, changed, 21)
    }
}

/**
 * Four remembered slots are read in this fixed order on every composition: a MutableState starting
 * at 0, a MutableState starting at null, a coroutine scope, and the expansion value starting at
 * 0.0f. Reordering the rememberedValue calls would hand each stored value to the wrong variable.
 */
@Suppress("UNCHECKED_CAST")
fun ImagePager(
    images: ArrayList<ImageUiModel>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1124426345)
    val dirty = (if (composerImpl.changedInstance(images)) 4 else 2) or changed
    // With a single slot, the second argument is false only when images reads same (2) and bit 0
    // is clear.
    if (composerImpl.T(dirty and 1, (dirty and 3) != 2)) {
        val empty = Composer.Empty
        var selectedIndex = composerImpl.rememberedValue()
        if (selectedIndex == empty) {
            selectedIndex = h2_2.r(0)
            composerImpl.updateRememberedValue(selectedIndex)
        }
        val selectedIndexState = selectedIndex as MutableState
        var itemToScrollTo = composerImpl.rememberedValue()
        if (itemToScrollTo == empty) {
            itemToScrollTo = h2_2.r(null)
            composerImpl.updateRememberedValue(itemToScrollTo)
        }
        val itemToScrollToState = itemToScrollTo as MutableState
        var scope = composerImpl.rememberedValue()
        if (scope == empty) {
            scope = v0_2.h(qm0.k_2.a, composerImpl)
            composerImpl.updateRememberedValue(scope)
        }
        val coroutineScope = scope as c0_2
        var expansion = composerImpl.rememberedValue()
        if (expansion == empty) {
            expansion = y.c_2.a(0.0f)
            composerImpl.updateRememberedValue(expansion)
        }
        // galleryExpansion.e is read as a State on each composition. Any nonzero number, including
        // a negative one, makes expanded true, while -0.0f counts as zero.
        val galleryExpansion = expansion as y.b_2
        // Back navigation is only intercepted while the full screen image is shown
        val expanded = !(((galleryExpansion.e as State<Any?>).value as Number).toFloat() == 0.0f)
        // The scope and expansion are both remembered instances, so onBack is built on the first
        // composition and then kept.
        val backChanged = composerImpl.changedInstance(coroutineScope) or composerImpl.changedInstance(galleryExpansion)
        var onBack = composerImpl.rememberedValue()
        if (backChanged || onBack == empty) {
            onBack = yn.b_2(2, coroutineScope, galleryExpansion)
            composerImpl.updateRememberedValue(onBack)
        }
        rj.f_2.c(expanded, onBack as Function0<Unit>, composerImpl, 0, 0)
        f0.h2_2.a(
            null,
            null,
            false,
            o1.c_2.d(
                -1950987457,
                cf.a_2(images, coroutineScope, galleryExpansion, selectedIndexState, itemToScrollToState, 6),
                composerImpl
            ),
            composerImpl,
            3072,
            7
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdate = composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.d = sl0.m_2(images, changed, 23)
    }
}

/**
 * Unlike the other functions, this one takes changed and composer first. The slots are gallery
 * 1-3, viewModel 4-6 and onDismiss 7-9, each compared by instance only when the caller left it
 * zero.
 */
fun GalleryScaffold(
    changed: Int,
    composer: Composer,
    viewModel: GalleryViewModel,
    onDismiss: () -> Unit,
    gallery: Gallery
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-804580982)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(gallery)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(viewModel)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onDismiss)) 256 else 128
    }
    if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
        // The view model's state is collected here with ProgressState as the value until it emits.
        // It is then passed into the second content lambda, while the first one captures gallery
        // and onDismiss.
        val uiState = k5.b_2.a(
            viewModel.uiStateMirror,
            GalleryViewModel.GalleryState.ProgressState,
            composerImpl,
            48
        )
        qb.a(
            null,
            o1.c_2.d(382559558, d0_2(29, gallery, onDismiss), composerImpl),
            null,
            null,
            null,
            0,
            0L,
            0L,
            kf.f_2.a(composerImpl),
            o1.c_2.d(1338428379, xm.a_2(uiState, 7), composerImpl),
            composerImpl,
            805306416,
            253
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdate = composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.d = yb0.h0_2(gallery, viewModel, onDismiss, changed, 4)
    }
}
