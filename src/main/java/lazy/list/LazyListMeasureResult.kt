/*
 * Holds the outcome of measuring a lazy list and forwards the layout result methods to the wrapped
 * measureResult. withScrollOffset tries to apply a small scroll by shifting the already measured
 * items in place instead of measuring again. It returns null whenever the shift would move the
 * scroll offset out of the first visible item or push an edge item past its bound. On success it
 * returns a new result that shares the same item list, with the offset and consumed scroll
 * updated.
 */
package lazy.list

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.z0_2
import j3.a
import j3.b
import j3.d

class LazyListMeasureResult(
    val firstVisibleItem: MeasuredItem?,
    val firstVisibleItemScrollOffset: Int,
    val canScrollForward: Boolean,
    val consumedScroll: Float,
    val measureResult: z0_2,
    val remainingScroll: Float,
    val remeasureNeeded: Boolean,
    val coroutineScope: rp0.c0_2,
    val density: j3.d_2,
    val position: Long,
    val itemHeaders: List<MeasuredItem>,
    val padding: Int,
    val canScrollBackward: Int,
    val spacing: Int,
    val reversed: Boolean,
    val mainAxisSize: Orientation,
    val extraOffset: Int,
    val itemsCount: Int,
) : z0_2 {

    override fun a(): Int {
        return measureResult.a()
    }

    override fun b(): Int {
        return measureResult.b()
    }

    override fun c(): Map<*, *> {
        return measureResult.c()
    }

    override fun d() {
        measureResult.d()
    }

    override fun e(): Function1<*, *>? {
        return measureResult.e()
    }

    /**
     * Null tells the caller to remeasure. This happens when remeasureNeeded is set, there are no
     * items, there is no first visible item, the new offset leaves that item, an edge item is
     * nonScrollable, or the shift does not fit.
     */
    fun withScrollOffset(delta: Int, updateAnimations: Boolean): LazyListMeasureResult? {
        if (this.remeasureNeeded) return null
        if (itemHeaders.isEmpty()) return null
        val firstInFirst = this.firstVisibleItem
        if (firstInFirst != null) {
            val firstItemCount: Int = firstInFirst.sizeWithSpacing
            // Example: offset 30 and delta 10 give 20, which is kept only if 0 <= 20 <
            // sizeWithSpacing; a delta of 40 gives -10 and the method returns null.
            val newFirstItemIndex: Int = firstVisibleItemScrollOffset - delta
            if (newFirstItemIndex >= 0 && newFirstItemIndex < firstItemCount) {
                val firstItemC: MeasuredItem = itemHeaders.first()
                val lastItemS: MeasuredItem = itemHeaders.last()
                if (!firstItemC.nonScrollable && !lastItemS.nonScrollable) {
                    // padding serves as the lower bound and canScrollBackward as the upper bound
                    // on item offsets in the check below.
                    val minOffset: Int = padding
                    val maxOffset: Int = canScrollBackward
                    // The shift is only applied when no item crosses the content edges
                    val fitsInContent: Boolean = if (delta < 0) {
                        // For a negative delta, the far end of each edge item, measured from its
                        // bound, must stay more than -delta away.
                        Math.min(
                            firstItemC.offset + firstItemC.sizeWithSpacing - minOffset,
                            lastItemS.offset + lastItemS.sizeWithSpacing - maxOffset
                        ) > -delta
                    } else {
                        // Example: delta 5, padding 0, first offset -20, canScrollBackward 500 and
                        // last offset 480 give min(20, 20) = 20 > 5, so the shift is applied. A
                        // delta of 0 passes only when both gaps are positive.
                        Math.min(
                            minOffset - firstItemC.offset,
                            maxOffset - lastItemS.offset
                        ) > delta
                    }
                    if (fitsInContent) {
                        val firstItem: Int = itemHeaders.size
                        // Items are changed in place, and the same list goes into the new result,
                        // so this result's items show the shift as well.
                        for (index in 0 until firstItem) {
                            val it: MeasuredItem = itemHeaders[index]
                            val debugVisible: Boolean = it.isVertical
                            val offsetCount: IntArray = it.placeableOffsets
                            if (!it.nonScrollable) {
                                it.offset += delta
                                // Offsets are stored as (x, y) pairs; only the main-axis value moves
                                var offsetIndex: Int = 0
                                val offsetSize: Int = offsetCount.size
                                while (offsetIndex < offsetSize) {
                                    val odd: Int = offsetIndex and 1
                                    // isVertical selects the odd indices, the y values; otherwise
                                    // the even indices, the x values, are shifted.
                                    if (debugVisible && odd != 0 || !debugVisible && odd == 0) {
                                        offsetCount[offsetIndex] += delta
                                    }
                                    offsetIndex++
                                }
                                if (updateAnimations) {
                                    var widthOrHeight: Int = 0
                                    val count: Int = it.placeables.size
                                    while (widthOrHeight < count) {
                                        // Placeables with no animation (null) are left as they
                                        // are.
                                        val animation = it.animator.a(widthOrHeight, it.key)
                                        if (animation != null) {
                                            val packedValue: Long = animation.l
                                            val x: Int
                                            val y: Int
                                            if (debugVisible) {
                                                x = (packedValue shr 32).toInt()
                                                y = (packedValue and 0xffffffffL).toInt() + delta
                                            } else {
                                                x = (packedValue shr 32).toInt() + delta
                                                y = (packedValue and 0xffffffffL).toInt()
                                            }
                                            // Repacks x into the high bits and y into the low
                                            // bits; for example, vertical with x 3, y 7 and delta
                                            // 2 gives y 9 with x unchanged.
                                            animation.l = (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
                                        }
                                        widthOrHeight++
                                    }
                                }
                            }
                        }
                        // The new result records delta as the consumed scroll and sets
                        // canScrollForward when delta is positive. All other fields,
                        // remainingScroll included, are copied.
                        return LazyListMeasureResult(
                            this.firstVisibleItem, newFirstItemIndex,
                            canScrollForward || delta > 0, delta.toFloat(),
                            measureResult, remainingScroll, remeasureNeeded,
                            coroutineScope, density, position, itemHeaders,
                            padding, canScrollBackward, spacing, reversed,
                            mainAxisSize, extraOffset, itemsCount
                        )
                    }
                }
            }
        }
        return null
    }

    // Width in the high 32 bits, height in the low 32 bits
    val size: Long
        get() = (measureResult.b().toLong() shl 32) or (measureResult.a().toLong() and 0xffffffffL)
}
