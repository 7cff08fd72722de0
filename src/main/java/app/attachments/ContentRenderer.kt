/*
 * Wraps three content lambdas in a two-argument composable function that emits one row layout node
 * holding them in order: header, then a body given weight 1.0f, then footer. invoke first checks
 * the change flags and skips the group when it may. Otherwise renderContent builds or reuses the
 * node, sets its policy, locals, key hash and modifier, and then calls each slot with the same
 * composer.
 */
package app.attachments

import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import app.common.SharedHelpers
import app.compose.CompositeKeys
import app.layout.Arrangements
import app.layout.RowPolicies
import app.layout.RowScopeImpl
import app.ui.Alignments
import app.ui.UiModifier
import androidx.compose.runtime.*
import androidx.compose.runtime.r

/**
 * Both switchId branches run identical code, so the value does not change the output.
 */
class ContentRenderer(
    val headerContent: (Any?, Any?, Any?) -> Any?,
    val bodyContent: (Any?, Any?, Any?) -> Any?,
    val footerContent: (Any?, Any?, Any?) -> Any?,
    val switchId: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (this.switchId) {
            0 -> {
                val composer = obj as Composer
                val integer = (obj2 as Number).toInt()
                // When the flag's low two bits equal 2 and the composer is skipping, the previous
                // output is kept. For example, flag 6 has low bits 2 and may skip, while flag 7
                // has low bits 3 and always renders.
                if ((integer and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                renderContent(composer, headerContent, bodyContent, footerContent, 6)
                return Unit
            }
            else -> {
                val composer = obj as Composer
                val integer = (obj2 as Number).toInt()
                if ((integer and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                renderContent(composer, headerContent, bodyContent, footerContent, 6)
                return Unit
            }
        }
    }

    // Emits a full-width row, padded horizontally, holding header, weighted body and footer.
    private fun renderContent(
        composer: Composer,
        b1: (Any?, Any?, Any?) -> Any?,
        c1: (Any?, Any?, Any?) -> Any?,
        d1: (Any?, Any?, Any?) -> Any?,
        integer: Int
    ) {
        val s0 = UiModifier.Companion
        val o = androidx.compose.foundation.layout.o_2.e(s0, 1.0f)
        val a = androidx.compose.foundation.layout.c_2.q(o, 8.0f, 0.0f, 2)
        val l = Alignments.rowVertical
        val measurePolicy = RowPolicies.measurePolicy(Arrangements.rowHorizontal, l, composer, 54)
        val compositeKeyHash = h2_2.i(composer)
        val composer2 = composer
        val localMap = composer2.currentCompositionLocalMap
        val s = SharedHelpers.materializeModifier(composer, a)
        val b = androidx.compose.ui.node.j_2.b_6
        // Without an applier the node cannot be built, so this calls h2_2.m and then throws
        // NullPointerException.
        if (composer2.applier == null) {
            h2_2.m()
            throw NullPointerException()
        }
        composer2.startReusableNode()
        // A new node is created only while inserting. On recomposition the existing node is reused
        // instead.
        if (composer2.inserting) {
            composer2.createNode(b)
        } else {
            composer2.useNode()
        }
        h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
        h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
        // The composite key hash is written only on insert or when the remembered value differs,
        // so unchanged recompositions skip the update.
        if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
            CompositeKeys.update(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash)
        }
        h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, s)
        val a3 = RowScopeImpl.instance
        // Header and footer receive integer, which is 6 from both call sites. The body gets 0 and
        // a weight of 1.0f with fill set to true.
        b1.invoke(s0, composer, integer)
        c1.invoke(a3.weight(s0, 1.0f, true), composer, 0)
        d1.invoke(s0, composer, integer)
        composer2.r(true)
    }
}
