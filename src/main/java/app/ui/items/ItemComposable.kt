/*
 * Renders one list entry inside a composition: it merges the composer's change checks for scope
 * and index into the incoming flags, skips the group when nothing changed, and otherwise casts the
 * entry to AttachmentPickerItemState and hands it to itemContent.
 */
package app.ui.items

import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import app.lazylist.ItemScope
import app.media.source2.AttachmentPickerItemState
import androidx.compose.runtime.*
import androidx.compose.runtime.r

internal class ItemComposable(
    private val itemsList: List<Any?>,
    private val itemContent: Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>,
) : Function4<Any?, Any?, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        itemScope: Any?,
        index: Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        var index2 = changed
        val scope = itemScope as ItemScope
        val index22 = index as Int
        // Compose change flags: skip the item when neither scope nor index changed
        if ((changed and 6) == 0) {
            index2 = if (composer.changed(scope)) 4 else 2
            index2 = index2 or changed
        }
        if ((changed and 48) == 0) {
            index2 = index2 or if (composer.changed(index22)) 32 else 16
        }
        // Skips only when bit 128 arrives set and bit 1 is clear; for example changed=128 with
        // scope and index unchanged gives 128|2|16=146, which matches.
        if ((index2 and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Entries must be AttachmentPickerItemState or the cast throws.
            val item = itemsList[index22]
            val attachment = item as AttachmentPickerItemState
            composer.startReplaceGroup(1163591809)
            itemContent.invoke(attachment, composer, 8)
            composer.r(false)
        }
    }
}
