/*
 * Fills a lazy list with one entry per attachment picker item, and kind decides how keys, content
 * types and content are supplied. Kind 0 gives no keys and null content types, and it builds the
 * content inline with Compose change tracking. Kind 1 uses the default key and type providers with
 * ContentLambda, and any other kind uses the Alt versions. Each branch wraps the content in a
 * ComposableLambda with the same key.
 */
package ui.lazylist

import altwrappers.ContentLambdaAlt
import altwrappers.ItemKeyLambdaAlt
import altwrappers.ItemKeyProviderAlt
import altwrappers.ItemTypeLambdaAlt
import altwrappers.ItemTypeProviderAlt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.compose.wrappers.ContentLambda
import app.compose.wrappers.ItemKeyLambda
import app.compose.wrappers.ItemKeyProvider
import app.compose.wrappers.ItemTypeLambda
import app.compose.wrappers.ItemTypeProvider
import app.media.source2.AttachmentPickerItemState
import composable.ComposableLambda
import lazy.list.LazyListScope
import androidx.compose.runtime.*
import androidx.compose.runtime.r

class LazyListBuilder(
    @JvmField val items: List<AttachmentPickerItemState>,
    @JvmField val itemContent: (AttachmentPickerItemState, Composer, Int) -> Unit,
    @JvmField val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(item: LazyListScope) {
        when (kind) {
            0 -> {
                // Items carry no content type.
                val contentType: (AttachmentPickerItemState) -> Any? = { null }
                item.items(
                    items.size,
                    null,
                    { index: Int -> contentType(items[index]) },
                    ComposableLambda(
                        -632812321,
                        true,
                        { scope: LazyItemScope, index: Int, composer: Composer, changed: Int ->
                            val composerImpl = composer
                            // Compose change flags: skip when neither the scope nor the index changed.
                            var dirty = changed
                            // When the caller left the scope bits (mask 6) unset, the composer is
                            // asked, and 4 is recorded for changed or 2 for unchanged.
                            if ((changed and 6) == 0) {
                                dirty = dirty or (if (composerImpl.changed(scope)) 4 else 2)
                            }
                            // Mask 0x30 holds the index state in the same way, with 32 for changed
                            // and 16 for unchanged.
                            if ((changed and 0x30) == 0) {
                                dirty = dirty or (if (composerImpl.changed(index)) 32 else 16)
                            }
                            // The value 146 is 2 + 16 + 128 under mask 0x93. Both unchanged
                            // markers and the 128 bit must be set and the lowest bit must be
                            // clear, and the composer must also be skipping, before the group is
                            // skipped.
                            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                                composerImpl.skipToGroupEnd()
                            } else {
                                // Looks up the item at this index and draws it inside a replace
                                // group, passing 8 as its change flags.
                                val entry = items[index]
                                composerImpl.startReplaceGroup(114220561)
                                itemContent(entry, composerImpl, 8)
                                composerImpl.r(false)
                            }
                        },
                    ),
                )
            }
            // Passes a key function only when a default key provider exists, and null otherwise.
            1 -> {
                item.items(
                    items.size,
                    ItemKeyProvider.default?.let { ItemKeyLambda(it, items) },
                    ItemTypeLambda(ItemTypeProvider.default, items),
                    ComposableLambda(
                        -632812321,
                        true,
                        ContentLambda(
                            items = items,
                            itemContent = itemContent,
                        ),
                    ),
                )

            }
            else -> {
                // Works like kind 1 but uses the Alt providers and the Alt content wrapper.
                item.items(
                    items.size,
                    ItemKeyProviderAlt.default?.let { ItemKeyLambdaAlt(it, items) },
                    ItemTypeLambdaAlt(ItemTypeProviderAlt.default, items),
                    ComposableLambda(
                        -632812321,
                        true,
                        ContentLambdaAlt(
                            items = items,
                            itemContent = itemContent,
                        ),
                    ),
                )
            }
        }
    }
}
