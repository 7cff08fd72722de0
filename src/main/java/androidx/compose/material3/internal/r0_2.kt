package androidx.compose.material3.internal

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.State
import androidx.compose.material3.a
import androidx.compose.material3.b
import androidx.compose.material3.d
import androidx.compose.material3.i
import androidx.compose.material3.j
import androidx.compose.material3.m
import androidx.compose.material3.z
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.X
import j3.a
import j3.b
import j3.d

/**
 * Measures the child and recomputes the anchors from its size. hasMeasured limits that work to
 * once while X() stays true.
 */
class r0_2(
    @JvmField var anchorState: n_2,
    @JvmField var anchorsProvider: bn0.p_2<Any?, Any?, Any?>,
    @JvmField var orientation: Orientation
) : Modifier.Node(), androidx.compose.ui.node.c0_2 {

    @JvmField
    var hasMeasured: Boolean = false

    /**
     * Clearing the flag makes the next measure pass recompute the anchors.
     */
    override fun L0() {
        this.hasMeasured = false
    }

    override fun i(
        measureScope: androidx.compose.ui.layout.a1_2,
        measurable: androidx.compose.ui.layout.x0_2,
        constraints: Long
    ): androidx.compose.ui.layout.z0_2 {
        val placeable = measurable.z(constraints)
        // Recompute the anchors from the measured size unless this has already been done
        if (!measureScope.X() || !hasMeasured) {
            val width = placeable.a_5
            // Width in the upper 32 bits, height in the lower 32 bits
            val size = (placeable.b.toLong() and 0xFFFFFFFFL) or (width.toLong() shl 32)
            // The provider must return a Pair holding a p0_2 in first and the anchors in second. Any
            // other type throws ClassCastException.
            val pairResult = anchorsProvider.invoke(j3.u_2(size), j3.b_2(constraints)) as Pair<*, *>
            val draggableState = anchorState
            val newAnchorPosition = pairResult.first as p0_2
            val newAnchors = pairResult.second
            // The state is left alone when the position is unchanged. i is called only when j
            // rejects the new anchors.
            if (draggableState.d() != newAnchorPosition) {
                (draggableState.m as State<Any?>).setValue(newAnchorPosition)
                if (!draggableState.j(newAnchors)) {
                    draggableState.i(newAnchors)
                }
            }
        }
        // Once true, this stays true until L0 clears it. A pass with X() false never clears it.
        hasMeasured = measureScope.X() || hasMeasured
        return androidx.compose.ui.layout.a1_2.r(
            measureScope,
            placeable.a_5,
            placeable.b,
            a90.l_2(measureScope, this, placeable, 9)
        )
    }
}
