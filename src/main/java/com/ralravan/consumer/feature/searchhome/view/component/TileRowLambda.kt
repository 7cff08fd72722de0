/*
 * Serves as one callable in two roles, chosen by mode. In mode 0 the argument is a LazyListScope:
 * tiles feed a keyed items block, and a trailing overflow item is added when badges has more than
 * five entries. In any other mode the argument is a placement scope and both lists hold pairs that
 * start with a Placeable; tiles carry fixed offsets, while badges carry offset providers that are
 * read at placement time.
 */
package com.ralravan.consumer.feature.searchhome.view.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import lambdas.KeySelector

internal class TileRowLambda(
    private val tiles: List<*>?,
    private val badges: List<*>?,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val lazyListScope = arg as LazyListScope
                val keySelector = KeySelector(12)
                // The non-null assertions make mode 0 require both lists; a null list throws
                // before anything is emitted.
                val stableIds = tiles!!
                lazyListScope.items(
                    stableIds.size,
                    TileKey(keySelector, stableIds),
                    TileContentType(NullContentType, stableIds),
                    composableLambdaInstance(802480018, true, TileItemContent(stableIds))
                )

                val tooltipsPlacements = badges!!
                // Extra trailing item only once there are more than five entries
                if (tooltipsPlacements.size > 5) {
                    lazyListScope.item(
                        content = composableLambdaInstance(-1894214118, true, OverflowTileItem(tooltipsPlacements, 0))
                    )
                }
            }
            else -> {
                val placementScope = arg as Placeable.PlacementScope
                // In placement mode a null list is skipped rather than treated as an error.
                if (tiles != null) {
                    for (index in 0 until tiles.size) {
                        val entry = tiles[index] as Pair<*, *>
                        val placeable = entry.first as Placeable
                        val position = entry.second as IntOffset
                        with(placementScope) { placeable.place(position) }
                    }
                }
                if (badges != null) {
                    for (index in 0 until badges.size) {
                        val entry = badges[index] as Pair<*, *>
                        val placeable = entry.first as Placeable
                        @Suppress("UNCHECKED_CAST")
                        val offsetProvider = entry.second as (() -> IntOffset)?
                        val position = offsetProvider?.invoke() ?: IntOffset.Zero
                        with(placementScope) { placeable.place(position) }
                    }
                }
            }
        }
    }
}
