/*
 * Supplies a lazy list's item count, keys, indices, content types and item composables. Keys and
 * indices come from the wrapped provider, with the interval content as the fallback for keys and
 * as the only source of the count and content types. Item wraps each entry in a restart group, so
 * a single item can recompose on its own.
 */
package lazy.list

import androidx.compose.foundation.lazy.layout.o0_2
import androidx.compose.foundation.lazy.layout.y1_2
import androidx.compose.runtime.Composer
import lambdas.ItemContentLambda
import app.profile.state.RestartLambda
import androidx.compose.runtime.*
import androidx.compose.runtime.T

class ItemProvider(
    val state: ChannelListState,
    val itemContentFactory: LazyListIntervalContent,
    val subcompositionFactory: SubcomposeLayoutState,
    val itemProvider: o0_2
) : ListItemProvider {
    override val itemCount: Int
        get() = itemContentFactory.intervals.size

    override fun getKey(index: Int): Any {
        val key1 = (itemProvider as y1_2)
            .b(index)
        // A null key from the wrapped provider falls back to the interval content's key for the
        // same index.
        if (key1 == null) {
            val key = itemContentFactory
                .getKey(index)
            return key
        }
        return key1
    }

    override fun contentType(index: Int): Any? {
        return itemContentFactory.getContentType(index)
    }

    override fun getIndex(key: Any?): Int {
        return (itemProvider as y1_2)
            .a(key)
    }

    override fun Item(index: Int, key: Any?, composer: Composer?, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-462424778)
        // Example: index and key changed and this unchanged give 0x4 or 0x20 or 0x80 = 0xA4, plus
        // whatever bits the caller passed.
        val dirty = (if (composerImpl.changed(index)) 0x4 else 0x2) or changed or
            (if (composerImpl.changedInstance(key)) 0x20 else 0x10) or
            (if (composerImpl.changed(this)) 0x100 else 0x80)
        if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
            // The mask moves the key's bits to the first slot and the index's bits to the second,
            // matching the argument order; 0xA4 gives 0x4 or 0x20 or 0xc00.
            androidx.compose.foundation.lazy.layout.n_2.b(
                key,
                index,
                state.pinnedItems,
                o1.c_2.d(-824725566, ItemContentLambda(this, index, 1), composerImpl),
                composerImpl,
                ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70)
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // Register a restart block so this item can recompose on its own
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            // The restart block receives the caller's original changed value, not the computed
            // dirty mask.
            restartScope.d = RestartLambda(this, index, key, changed, 16)
        }
    }

    /**
     * Equality and hash use only itemContentFactory, so providers with different state or wrapped
     * providers compare equal whenever their interval content does.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ItemProvider) {
            return false
        }
        val otherFactory = other.itemContentFactory
        return itemContentFactory == otherFactory
    }

    override fun hashCode(): Int {
        return itemContentFactory.hashCode()
    }
}
