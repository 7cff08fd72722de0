package app.ui.rendering

import androidx.compose.ui.layout.p1_2
import kotlin.jvm.internal.Lambda

internal class PlaceLambda(
    @JvmField val placeable: p1_2,
) : Lambda<Any?>(1),
    (Any?) -> Any? {

    override fun invoke(node: Any?): Any? {
        // Places the placeable at offset (0, 0), with no shift.
        p1_2.a_2.j(node as p1_2.a_2, placeable, 0, 0)
        return Unit
    }
}
