/*
 * A one-argument lambda that places the held placeable at offset (0, 0) in the given placement
 * scope, mirrored for right-to-left layouts.
 */
package app.ui.rendering

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

internal class PlaceLambda(
    @JvmField val placeable: Placeable,
) : Lambda<Any?>(1),
    (Any?) -> Any? {

    override fun invoke(node: Any?): Any? {
        with(node as Placeable.PlacementScope) { placeable.placeRelative(0, 0) }
        return Unit
    }
}
