/*
 * Packs four different two-argument callbacks into one function object: the variant given at
 * construction picks which body invoke runs, and target and payload carry that body's captured
 * values. Variants 0 and 2 treat arg1 as a Composer and arg2 as a changed mask, variant 1 reads
 * only arg1, and any other variant treats both arguments as plain data and forwards them. Variant
 * 2 builds a keypad by hand: a box holding a column of four rows of three keys, each key a box
 * with a remembered click handler and a text label. Casts in invoke are unchecked against the
 * variant, so a mismatch shows up as ClassCastException only when invoke runs.
 */
package app.ui.components2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import app.ralravan.actions.ActionTask
import app.builders.ActivityComponentBuilderImpl
import app.compose.util.ComposeHelpers
import app.theme3.LocalShapes
import app.ui.lambdas.DispatchLambda
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.requestquote.PellaRoOrigin
import com.ralravan.consumer.core.model.requestquote.PellaRoParams
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/** Lambda shared by several call sites; [variant] selects which body runs. */
class SwitchableLambda(
    val variant: Int,
    val target: Any?,
    val payload: Any?,
) : (Any?, Any?) -> Unit {

    /**
     * Builds variant 1, so invoke later hands modifier and state to
     * ComposeHelpers.ErrorBottomSheet.
     */
    constructor(modifier: Modifier, state: ActivityComponentBuilderImpl, changed: Int) : this(1, modifier, state)

    /**
     * Each branch casts target, payload and the two arguments to the types that branch needs; a
     * wrong non-generic type, such as a payload that is not an ImageVector in variant 0, fails at
     * its cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?) {
        // Any variant other than 0, 1 or 2, negative values included, falls to the else branch.
        when (variant) {
            0 -> {
                val onClick = target as () -> Unit
                val icon = payload as ImageVector
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                // The body runs only when composer.T returns true; it gets bit 0 of changed and
                // whether bits 0–1 differ from 2, so changed = 2 passes false as the second
                // argument and changed = 3 passes true.
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // The icon reaches the button only through the content lambda built by
                    // o1.c_2.d from a fixed key and DispatchLambda(icon, 25); the trailing 196608
                    // and 26 are passed as given.
                    AlertsKt.AlertButton(
                        onClick,
                        null,
                        true,
                        null,
                        null,
                        o1.c_2.d(-460906585, DispatchLambda(icon, 25), composer),
                        composer,
                        196608,
                        26
                    )
                } else {
                    // Skips the rest of the current group, so no AlertButton call is made on this
                    // pass.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val modifier = target as Modifier
                val state = payload as ActivityComponentBuilderImpl
                val composer = arg1 as androidx.compose.runtime.Composer
                // arg2 is not read here; the changed value handed on is h2_2.B(1), not the
                // caller's mask.
                ComposeHelpers.ErrorBottomSheet(modifier, state, composer, h2_2.B(1))
            }
            2 -> {
                val hapticFeedback = target as g2.a_2
                val onKeyClick = payload as (String) -> Unit
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                // Same gate as variant 0, computed once and reused below.
                val shouldRun = composer.T(changed and 1, (changed and 3) != 2)
                // Read before the gate but checked only inside it, right before the first node is
                // started.
                val applier = composer.applier
                if (shouldRun) {
                    val modifier = Modifier
                    // This one value, 16f, feeds the outer box, the column, every key's c_2.o call
                    // and the f_2.g arrangement of both the column and the rows, so changing it
                    // moves all of them together.
                    val spacing = 16f
                    val boxModifier = androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.n_2.f(
                            ComposeHelpers.clip(modifier, p7_2.b(composer).c),
                            p7_2.a(composer).p,
                            RectangleShape
                        ),
                        spacing
                    )
                    val boxPolicy = f0.l_2.d(Alignment.Center, false)
                    val boxKeyHash = composer.U.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = j3.s_2.d0(composer, boxModifier)
                    val createNode = androidx.compose.ui.node.j_2.b_6
                    // A null applier ends the pass with NullPointerException after h2_2.m(),
                    // before any keypad node is started.
                    if (applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // Every node here follows the same order: start the reusable node, create it
                    // when inserting or reuse it otherwise, then set j_2.f, j_2.e_4, the key hash
                    // and j_2.d_4. The column, each row and each key repeat this order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.j_2.f
                    h2_2.x(composer, setMeasurePolicy, boxPolicy)
                    val setLocals = androidx.compose.ui.node.j_2.e_4
                    h2_2.x(composer, setLocals, boxLocals)
                    val setKeyHash = androidx.compose.ui.node.j_2.g
                    // The key hash is written on first insertion and otherwise only when the
                    // remembered value differs from it, so an unchanged hash skips the write on
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        wd.k_2.z(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.j_2.d_4
                    h2_2.x(composer, setModifier, boxMaterialized)

                    val columnModifier = androidx.compose.foundation.layout.c_2.o(modifier, spacing)
                    val columnAlignment = Alignment.CenterHorizontally
                    val columnPolicy = f0.q_2.a(f0.f_2.g(spacing), columnAlignment, composer, 54)
                    val columnKeyHash = composer.U.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = j3.s_2.d0(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, setMeasurePolicy, columnPolicy)
                    h2_2.x(composer, setLocals, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        wd.k_2.z(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    h2_2.x(composer, setModifier, columnMaterialized)
                    // The fixed group id 295137828 wraps the whole row loop, and the loop has the
                    // same shape on every pass.
                    composer.startReplaceGroup(295137828)
                    // Twelve keys in four rows of three, read top to bottom: digits 1 to 9, then
                    // *, 0 and #. Each string is both the label shown and the key passed into that
                    // button's ActionTask.
                    val rows = listOf(
                        listOf("1", "2", "3"),
                        listOf("4", "5", "6"),
                        listOf("7", "8", "9"),
                        listOf("*", "0", "#")
                    )
                    for (row in rows) {
                        val rowAlignment = Alignment.CenterVertically
                        val rowArrangement = f0.f_2.g(spacing)
                        val rowModifier = Modifier
                        val rowPolicy = f0.i1_2.a(rowArrangement, rowAlignment, composer, 54)
                        val rowKeyHash = composer.U.hashCode()
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowMaterialized = j3.s_2.d0(composer, rowModifier)
                        val rowCreateNode = androidx.compose.ui.node.j_2.b_6
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowCreateNode)
                        } else {
                            composer.useNode()
                        }
                        h2_2.x(composer, androidx.compose.ui.node.j_2.f, rowPolicy)
                        h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, rowLocals)
                        val rowSetKeyHash = androidx.compose.ui.node.j_2.g
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            wd.k_2.z(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                        }
                        h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, rowMaterialized)
                        // Each row opens its own replace group, id -2073982493, around its three
                        // keys.
                        composer.startReplaceGroup(-2073982493)
                        for (key in row) {
                            val keyAlignment = Alignment.Center
                            val keyShape = ComposeHelpers.clip(
                                androidx.compose.foundation.layout.o_2.o(Modifier, 64f),
                                m0.i_2.a
                            )
                            // changedInstance checks the haptic object, and changed checks the
                            // callback and the key string; any true result forces a new handler.
                            // Using `or` instead of `||` runs all three checks every pass, so the
                            // composer sees the same sequence of calls whatever the first result
                            // is.
                            val invalid = composer.changedInstance(hapticFeedback) or composer.changed(onKeyClick) or composer.changed(key)
                            var onClick = composer.rememberedValue()
                            // Reuse the remembered click handler unless one of its inputs changed.
                            if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                                // The captured key and the constant 21 give each button its own
                                // handler. It is stored so later passes reuse it while all three
                                // inputs stay the same.
                                onClick = ActionTask(hapticFeedback, onKeyClick, key, 21)
                                composer.updateRememberedValue(onClick)
                            }
                            // The cast to () -> Unit throws ClassCastException if the remembered
                            // value is not a zero-argument function; false, null and 15 are passed
                            // as given.
                            val clickableModifier = androidx.compose.foundation.b0_2.c(
                                keyShape,
                                false,
                                null,
                                onClick as () -> Unit,
                                15
                            )
                            val theme = MaterialTheme
                            val keyModifier = androidx.compose.foundation.layout.c_2.o(
                                androidx.compose.foundation.n_2.f(
                                    clickableModifier,
                                    p7_2.a(composer).I,
                                    RectangleShape
                                ),
                                spacing
                            )
                            val keyPolicy = f0.l_2.d(keyAlignment, false)
                            val keyKeyHash = composer.U.hashCode()
                            val keyLocals = composer.currentCompositionLocalMap
                            val keyMaterialized = j3.s_2.d0(composer, keyModifier)
                            val keyCreateNode = androidx.compose.ui.node.j_2.b_6
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(keyCreateNode)
                            } else {
                                composer.useNode()
                            }
                            h2_2.x(composer, androidx.compose.ui.node.j_2.f, keyPolicy)
                            h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, keyLocals)
                            val keySetKeyHash = androidx.compose.ui.node.j_2.g
                            if (composer.inserting || composer.rememberedValue() != keyKeyHash) {
                                wd.k_2.z(keyKeyHash, composer, keyKeyHash, keySetKeyHash)
                            }
                            h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, keyMaterialized)
                            // The label gets p7_2.a(composer).f in the argument slot where
                            // TextButtonContent passes its contentColor, and
                            // LocalShapes.current(theme, composer).m where TextButtonContent
                            // passes its style.
                            xe_2.d(
                                key,
                                null,
                                p7_2.a(composer).f,
                                0L,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                LocalShapes.current(theme, composer).m,
                                composer,
                                0,
                                0,
                                131066
                            )
                            // Runs once per key right after its label, so each row issues it three
                            // times before the row's r(false) and r(true).
                            composer.r(true)
                        }
                        composer.r(false)
                        composer.r(true)
                    }
                    // Called once, after the last row, with false, true, true.
                    a6.x_2.z(composer, false, true, true)
                } else {
                    // When the gate is false no node is started, so the applier null check above
                    // never runs on a skipped pass.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // arg1 must be a JobRequest and arg2 a PellaRoOrigin. jobRequest is
                // passed by position, and imageObjects and origin are passed by name.
                val onReview = target as (PellaRoParams) -> Unit
                // Unlike the other variants, this branch makes no composer calls and has no gate,
                // so every invoke forwards one new PellaRoParams to onReview.
                val imageObjects = payload as ImageObjects
                val jobRequest = arg1 as JobRequest
                val origin = arg2 as PellaRoOrigin
                onReview(
                    PellaRoParams(
                        jobRequest,
                        imageObjects = imageObjects,
                        origin = origin
                    )
                )
            }
        }
    }
}
