/*
 * Shows a yes/no question as a composable: a column node holding a section with ChoiceButton over
 * the options true and false, followed by either an error text or a fixed spacer depending on
 * validAnswer. Change flags for selection, onValueChange, validAnswer and modifier are gathered
 * into one bit set, which decides whether the body composes or is skipped. After the restart group
 * ends, a lambda stored on the returned scope calls YesNoToggle again with the same arguments, so
 * the toggle can rerun on its own.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralravan.consumer.R
import composenode.CompositeKeyHashes
import app.compose.util.FilterMapper
import app.compose.util.StringResources
import app.attachments3.ComposeScreens
import app.theme3.LocalShapes
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

object YesNoToggleComponent {
    /**
     * Shows the two options in a column, then an error text when validAnswer is false or a 12-unit
     * spacer otherwise. A set bit 8 in changedFlags means modifier was omitted, and Modifier is
     * used in its place.
     */
    fun YesNoToggle(
        selection: Boolean?,
        onValueChange: Function1<Boolean, Unit>,
        validAnswer: Boolean,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        changedFlags: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-176582443)
        // Each parameter owns two bits: the high one when the composer reports a change and the
        // low one when it does not. For example, selection gets 4 or 2 and onValueChange gets 32
        // or 16.
        var flags = (if (composerImpl.changed(selection)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(onValueChange)) 32 else 16)
        // validAnswer is checked only when the caller left bits 0x180 clear; otherwise the
        // caller's bits for it stand.
        if ((changed and 0x180) == 0) {
            flags = flags or if (composerImpl.changed(validAnswer)) 256 else 128
        }
        val modifierDefault = changedFlags and 8
        var currentModifier = modifier
        // An omitted modifier sets both 1024 and 2048 (0xc00) without asking the composer.
        if (modifierDefault != 0) {
            flags = flags or 0xc00
        } else {
            flags = flags or if (composerImpl.changed(modifier)) 2048 else 1024
        }

        // 0x493 covers bit 1 plus the low bit of each parameter pair. With every parameter
        // unchanged, 2|16|128|1024 = 1170, the second argument is false. An omitted modifier's
        // 0xc00 masks to 1024, so it also counts as unchanged.
        if (composerImpl.T(flags and 1, (flags and 0x493) != 1170)) {
            // The default is applied only on the compose path. When the body is skipped,
            // currentModifier keeps the passed value, and changedFlags still carries bit 8 for the
            // restart call.
            if (modifierDefault != 0) {
                currentModifier = Modifier
            }

            // True then false is the order in which the options are handed to ChoiceButton.
            val options = listOf(true, false)
            val arrangement = f0.f_2.g(4f)
            val columnPolicy = f0.q_2.a(arrangement, Alignment.Start, composerImpl, 6)
            val compositeKeyHash = composerImpl.U.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = j3.s_2.d0(composerImpl, currentModifier)
            val nodeFactory = androidx.compose.ui.node.j_2.b_6
            // With no applier, h2_2.m() is called and a NullPointerException is thrown before any
            // node is started.
            if (composerImpl.applier == null) {
                h2_2.m()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, columnPolicy)
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
            // The key hash reaches the node only when inserting or when it differs from the
            // remembered value.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                CompositeKeyHashes.update(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)

            val modifierCompanion = Modifier
            // The section receives a decorated modifier and a ChoiceButton built from options,
            // selection and onValueChange, keyed by 420923498 in o1.c_2.d.
            FilterMapper.Section(
                ComposeScreens.decorate(
                    androidx.compose.foundation.layout.o_2.e(modifierCompanion, 1f),
                    null,
                    null,
                    0L,
                    7
                ),
                0f,
                0L,
                o1.c_2.d(420923498, ChoiceButton(options, selection, onValueChange), composerImpl),
                composerImpl, 3072, 6
            )

            // Distinct replace group keys for the error branch and the spacer branch keep their
            // content apart when validAnswer flips between compositions.
            if (!validAnswer) {
                composerImpl.startReplaceGroup(1892826313)
                // The error message comes from the review_trade_yes_no_error string resource and
                // is styled with errorText from LocalShapes.
                val message = StringResources.stringResource(composerImpl, R.string.review_trade_yes_no_error)
                val materialTheme = MaterialTheme
                xe_2.d(
                    message,
                    null,
                    p7_2.a(composerImpl).w,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    LocalShapes.getShapes(materialTheme, composerImpl).errorText,
                    composerImpl,
                    0, 0, 131066
                )
                composerImpl.r(false)
            } else {
                composerImpl.startReplaceGroup(1893074530)
                f0.h2_2.b(
                    composerImpl,
                    androidx.compose.foundation.layout.o_2
                        .f(modifierCompanion, 12f)
                )

                composerImpl.r(false)
            }

            composerImpl.r(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // endRestartGroup can return null, and in that case no restart lambda is stored.
        val scope = composerImpl.endRestartGroup()

        // The rerun passes changed or 1 with the same changedFlags, so bit 1 is set on every
        // restart call.
        if (scope != null) {
            // Re-invokes this toggle when the restart scope is recomposed
            scope.d = { nextComposer: Composer, _: Int ->
                YesNoToggle(
                    selection,
                    onValueChange,
                    validAnswer,
                    currentModifier,
                    nextComposer,
                    changed or 1,
                    changedFlags
                )
            }
        }
    }
}
