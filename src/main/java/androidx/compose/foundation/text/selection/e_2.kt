/*
 * Emits a control during composition and picks one of two replace groups, depending on whether
 * offset a is set. With a set offset, it emits a layout node whose modifier is built from c and
 * the offset's x and y parts, with an arrangement chosen by b, and puts the control inside.
 * Otherwise it puts the control directly under modifier c. In both groups, the action created from
 * d is remembered and rebuilt only when d changes, so recompositions reuse the same action object.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.h2_2
import controls.ActionControls
import layout.Arrangements
import layout.LayoutPolicies
import nodes.NodeUpdates
import app.profile.state.Alignments
import app.profile.state.ModifierChain
import units.ModifierMaterializer
import units.OffsetUnits
import androidx.compose.runtime.*

/**
 * Composable content that shows the control for [d]; when [a] holds an offset,
 * the control is placed in a layout node padded by that offset.
 */
class e_2(
    @JvmField val a: Long,
    @JvmField val b: Boolean,
    @JvmField val c: ModifierChain,
    @JvmField val d: Composer,
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        val impl = composer as androidx.compose.runtime.Composer
        // The low bit of changed, and whether its two low bits equal 2, decide if this pass runs;
        // when the check fails, the group is skipped.
        if (impl.T(changed and 1, (changed and 3) != 2)) {
            val offset = a
            val target = d
            val flag = b
            // 9205357640488583168L marks an offset that is not set
            if (offset != 9205357640488583168L) {
                // The two branches use different group keys, so the composer replaces the content
                // when the offset switches between set and unset.
                impl.startReplaceGroup(3458246)
                val arrangement = if (flag) Arrangements.Presets.SECONDARY else Arrangements.Presets.PRIMARY
                val padded = androidx.compose.foundation.layout.o_2.m(c, OffsetUnits.x(offset), OffsetUnits.y(offset), 0.0f, 0.0f, 12)
                val policy = LayoutPolicies.create(arrangement, Alignments.VERTICAL, impl, 0)
                val keyHash = impl.U.hashCode()
                val locals = impl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(impl, padded)
                val factory = androidx.compose.ui.node.j_2.b_6
                if (impl.applier == null) {
                    h2_2.m()
                }
                // A new node is created only while inserting; otherwise the existing node is
                // reused. Policy, locals and modifier are then written onto it in either case.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                h2_2.x(impl, androidx.compose.ui.node.j_2.f, policy)
                h2_2.x(impl, androidx.compose.ui.node.j_2.e_4, locals)
                val setKeyHash = androidx.compose.ui.node.j_2.g
                // The key hash is written only on insertion or when the remembered value differs,
                // so an unchanged hash causes no update.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeUpdates.setKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                h2_2.x(impl, androidx.compose.ui.node.j_2.d_4, materialized)
                val targetChanged = impl.changedInstance(target)
                var action = impl.rememberedValue()
                // The action is rebuilt when d is a different instance or nothing is remembered
                // yet; this branch passes 0 and the other passes 1.
                if (targetChanged || action === androidx.compose.runtime.Composer.Empty) {
                    action = d_2(target, 0)
                    impl.updateRememberedValue(action)
                }
                ActionControls.control(6, impl, action as () -> Unit, ModifierChain.BASE, flag)
                impl.r(true)
                impl.r(false)
            } else {
                impl.startReplaceGroup(4389176)
                val targetChanged = impl.changedInstance(target)
                var action = impl.rememberedValue()
                if (targetChanged || action === androidx.compose.runtime.Composer.Empty) {
                    action = d_2(target, 1)
                    impl.updateRememberedValue(action)
                }
                ActionControls.control(0, impl, action as () -> Unit, c, flag)
                impl.r(false)
            }
        } else {
            // Skipping keeps the output from the previous composition unchanged.
            impl.skipToGroupEnd()
        }
    }
}
