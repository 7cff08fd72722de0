/*
 * Draws one thumbnail for a lazy list: it is invoked with an item scope and an index and renders
 * images[index]. It chains a tag, padding, a clip and a remembered click action onto Modifier, and
 * adds a border when index equals selectedIndex. The resulting modifier and the image URL go to
 * NetworkImage.
 */
package app.ui.component

import androidx.compose.foundation.b0_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.f4_2
import androidx.compose.material3.p7_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.j_2
import com.ralravan.consumer.core.ui.component.image.ImageComponentsKt
import app.trade.items.ImageUiModel
import m0.i_2
import app.common.e_2
import app.compose.util.k_2
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.r

/**
 * selectedIndex is fixed per instance, so a new selection needs a new ImageRowItem.
 */
class ImageRowItem(
    val images: ArrayList<ImageUiModel>,
    val onClick: (index: Int) -> Unit,
    val selectedIndex: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Only index has a slot (bits 4-6), and it is compared only when the caller left it zero.
        if ((dirty and 0x30) == 0) {
            dirty = dirty or if ((composer as androidx.compose.runtime.Composer).changed(index)) 32 else 16
        }
        val composerImpl = composer as androidx.compose.runtime.Composer
        // The second argument is false only when index reads same (16), the caller set bit 7 and
        // bit 0 is clear: 16 | 128 = 144.
        if (composerImpl.T(dirty and 1, (dirty and 0x91) != 144)) {
            // An index outside images throws IndexOutOfBoundsException.
            val image = images[index]
            composerImpl.startReplaceGroup(-740258978)
            val rowModifier = androidx.compose.foundation.layout.c_2.f(
                o_2.c(j_2.a(Modifier, "TAG_ROW_IMAGE" + image.imageUrl), 1.0f),
                1.0f,
                false
            )
            val padding = 2f
            val paddedModifier = androidx.compose.foundation.layout.c_2.o(rowModifier, padding)
            val cornerRadius = 8f
            val clippedModifier = k_2.D(paddedModifier, i_2.a(cornerRadius))
            // The click action is rebuilt when onClick differs or the index slot reads 32, so each
            // item's action holds its own index.
            val clickChanged = composerImpl.changed(onClick) or ((dirty and 0x70) == 32)
            var clickAction = composerImpl.rememberedValue()
            if (clickChanged || clickAction == Composer.Empty) {
                clickAction = f4_2(onClick, index, 2)
                composerImpl.updateRememberedValue(clickAction)
            }
            var itemModifier = b0_2.c(clippedModifier, false, null, clickAction as Function0<Unit>, 15)
            // Both branches open a replace group with distinct keys, so adding or dropping the
            // border keeps the slot table aligned as the selection moves.
            if (selectedIndex == index) {
                composerImpl.startReplaceGroup(-1480432733)
                // The selected thumbnail gets a border in the theme colour
                itemModifier = e_2.d(
                    itemModifier,
                    p7_2.a(composerImpl).f,
                    cornerRadius,
                    0L,
                    androidx.compose.foundation.layout.c_2.a(padding),
                    composerImpl,
                    4
                )
                composerImpl.r(false)
            } else {
                composerImpl.startReplaceGroup(-1480131878)
                composerImpl.r(false)
            }
            composerImpl.r(false)
            val imageUrl = image.imageUrl
            // A null imageUrl is passed as an empty string.
            ImageComponentsKt.NetworkImage(
                itemModifier,
                imageUrl ?: "",
                null,
                null,
                0L,
                false,
                androidx.compose.ui.layout.o_2.b,
                composerImpl,
                0x180000,
                60
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
