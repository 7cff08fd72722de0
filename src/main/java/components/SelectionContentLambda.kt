/*
 * Builds composable content for a selectable item, with an integer variant choosing between two
 * bodies that both depend on the selected flag. invoke casts its three untyped arguments and
 * routes them to one body. Variant 0 emits a column node holding a logo, and every other variant
 * emits a select label followed by a nested lambda that receives the row scope. Both bodies work
 * only on the Composer passed in, so they must run during composition.
 */
package components

import androidx.compose.animation.h_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.n_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.j_2

import animation.VisibilityScope

import com.ralravan.consumer.R

import app.dispatch4.LambdaDispatcher

import app.model2.ValueHelpers

import lambdas.ComposableLambads

import layout.Arrangements
import layout.ButtonRowScope
import layout.ColumnPolicies
import layout.ComposeDividerHelper

import modifier.Alignments
import modifier.UiModifier

import nodes.ModifierMaterializer

import resources.PainterResources

import text.FontWeights

import app.theme3.LocalShapes
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.r

/**
 * Implements Function3 over Any? so it can be handed around as a plain lambda; selected and
 * variant are fixed at construction and never change.
 */
class SelectionContentLambda(
    private val selected: Boolean,
    private val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
        // Only 0 is special-cased: variant 1, 5 or -1 all reach Handler1. A wrong argument type
        // fails at the cast with ClassCastException.
        return when (variant) {
            0 -> Handler0(p1 as VisibilityScope, p2 as Composer, p3 as Int)
            else -> Handler1(p1 as ButtonRowScope, p2 as Composer, p3 as Int)
        }
    }

    // Emits a column node holding the logo followed by a spacer.
    private fun Handler0(visibilityScope: VisibilityScope, composer: Composer, flag: Int) {
        val modifier = UiModifier.EMPTY
        val arrangement = Arrangements.VERTICAL
        val measurePolicy = ColumnPolicies.measurePolicy(arrangement, Alignments.HORIZONTAL, composer, 0)
        // This hash is compared against the remembered value further down, so the node's key hash
        // is only written when it differs.
        val compositeKeyHash = h2_2.j(composer).hashCode()
        val composerImpl = composer
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val constructor = j_2.b_6
        // Without an applier no node can be emitted, so this path always ends by throwing.
        if (composerImpl.applier == null) {
            h2_2.m()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        // On first composition a fresh node is built from the constructor; on recomposition the
        // existing node is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        h2_2.x(composer, j_2.f, measurePolicy)
        h2_2.x(composer, j_2.e_4, localMap)
        val setCompositeKeyHash = j_2.g
        // When inserting, the key hash is always written; otherwise it is written only if the
        // remembered value differs.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            ValueHelpers.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        h2_2.x(composer, j_2.d_4, materialized)
        val logoModifier = o_2.f(modifier, 16)
        // The light logo is shown while selected and the regular one otherwise.
        val painter = PainterResources.load(
            if (selected) R.drawable.ic_logo_light else R.drawable.ic_logo,
            0,
            composer,
        )
        n_2.c(
            painter,
            null,
            logoModifier,
            null,
            null,
            0.0f,
            null,
            composer,
            432,
            120,
        )
        ComposeDividerHelper.place(composer, o_2.s(modifier, 4))
        composerImpl.r(true)
    }

    private fun Handler1(rowScope: ButtonRowScope, composer: Composer, flag: Int) {
        var param = flag
        // When bits 1–2 carry no change state for rowScope, 4 is set if it changed and 2 if not;
        // for example, flag 0 with an unchanged scope becomes 2.
        if ((param and 6) == 0) {
            param = param or if (!composer.changed(rowScope)) 2 else 4
        }
        // 0x13 masks bits 1, 2 and 16, and 18 means 2 plus 16; so param 2 gives 2 and composes,
        // while param 18 gives 18 and does not.
        val shouldCompose = (param and 0x13) != 18
        val composerImpl = composer
        // When this check returns false, the group is skipped and neither the label nor the nested
        // lambda is emitted.
        if (!composerImpl.T(param and 1, shouldCompose)) {
            composerImpl.skipToGroupEnd()
            return
        }
        val textStyle = LocalShapes.getShapes(
            MaterialTheme,
            composerImpl,
        ).m
        val fontWeight = FontWeights.LABEL
        xe_2.d(
            if (selected) {
                // Each branch uses its own integer key, so switching selected swaps groups instead
                // of reusing one.
                ValueHelpers.stringFor(
                    composerImpl,
                    -1469571005,
                    R.string.btn_selected,
                    composerImpl,
                    false,
                )
            } else {
                ValueHelpers.stringFor(
                    composerImpl,
                    -1469470937,
                    R.string.btn_select,
                    composerImpl,
                    false,
                )
            },
            null,
            0L,
            0L,
            fontWeight,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            textStyle,
            composerImpl,
            1572864,
            0,
            131006,
        )
        // (param and 0xe) keeps rowScope's change bits; for param 4 the value passed is 4 or
        // 0x180000.
        h_2.c(
            rowScope,
            selected,
            null,
            null,
            null,
            null,
            ComposableLambads.create(1245629098, LambdaDispatcher(rowScope, 23), composerImpl),
            composerImpl,
            (param and 0xe) or 0x180000,
            30,
        )
    }
}
