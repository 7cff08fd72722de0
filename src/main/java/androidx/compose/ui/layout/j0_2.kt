/*
 * A three-argument lambda whose int a picks a branch and whose b is captured for that branch.
 * Branch 0 materializes the captured modifier against the current composer and feeds it, with the
 * composite key hash, through a composer group. Branch 1 measures a child and passes its size plus
 * a PlaceAction to a1_2.r. Every other value opens and closes a replace group and returns the
 * captured value unchanged.
 */
package androidx.compose.ui.layout

import composition.CompositeKeyHelpers
import kotlin.jvm.internal.Lambda
import placement.PlaceAction
import placement.PlacementState
import app.profile.state.Modifier
import unit.Constraints
import unit.ModifierMaterializer
import androidx.compose.runtime.*
import androidx.compose.runtime.r

class j0_2(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val selectorId = a
        val captured = b
        when (selectorId) {
            0 -> {
                val composer = (p1 as androidx.compose.runtime.c3_2).a
                val currentComposer = p2 as androidx.compose.runtime.Composer
                // The hash comes from p2's composer, while the writes below go to the composer
                // carried inside p1's c3_2.
                val compositeKeyHashCode = androidx.compose.runtime.h2_2.j(currentComposer).hashCode()
                val modifier = ModifierMaterializer.materialize(currentComposer, captured as Modifier)
                val composerObj = composer as androidx.compose.runtime.Composer
                composerObj.d0(509942095)
                androidx.compose.runtime.h2_2.x(composerObj, androidx.compose.ui.node.j_2.d_4, modifier)
                val updater = androidx.compose.ui.node.j_2.g
                // The key hash is written only while inserting or when the remembered value
                // differs, so an unchanged hash causes no update on later passes.
                if (composerObj.inserting || composerObj.rememberedValue() != compositeKeyHashCode) {
                    CompositeKeyHelpers.updateKeyHash(
                        compositeKeyHashCode,
                        composerObj,
                        compositeKeyHashCode,
                        updater
                    )
                }
                composerObj.r(false)
                return Unit
            }
            1 -> {
                val measureScope = p1 as a1_2
                // The raw Long inside Constraints goes to z. The placeable's a_5 and b then go to
                // a1_2.r together with the action that captures the PlacementState.
                val placeable = (p2 as x0_2).z((p3 as Constraints).value)
                return a1_2.r(
                    measureScope,
                    placeable.a_5,
                    placeable.b,
                    PlaceAction(placeable, captured as PlacementState)
                )
            }
            else -> {
                val composerObj = p2 as androidx.compose.runtime.Composer
                composerObj.startReplaceGroup(955869654)
                composerObj.r(false)
                return captured
            }
        }
    }
}
