/*
 * Fills an exposed dropdown menu box for picking a Rating. A full-width text field shows the
 * selected rating's label, or nothing when none is set, and shares a remembered interaction source
 * with an InteractionEffect that also holds the expanded state. The menu opens and closes from
 * that same expanded state, and its items come from ChoiceOptionsContent in variant 0, which
 * passes the rating list and onRatingSelected down to each item. The field's value-change and the
 * menu's dismiss callbacks are each remembered once.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pa_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import callbacks.ValueChangeCallback
import common.BooleanContent
import design.Resources
import interaction.InteractionSources
import kotlin.enums.EnumEntries
import locals.CompositionLocals
import modifier.ModifierExtensions
import shared.InteractionEffect
import shared.ScopedStateContent
import theme.ThemeExtensions
import androidx.compose.runtime.*
import androidx.compose.material3.a
import androidx.compose.runtime.T
import androidx.compose.runtime.j
import androidx.compose.runtime.r
import androidx.compose.material3.p

/**
 * rating may be null when nothing is chosen yet; expandedState is shared by the field's trailing
 * content, the interaction effect, the dismiss callback and the menu items.
 */
@OptIn(ExperimentalMaterial3Api::class)
class RatingDropdownContent(
    @JvmField val rating: Rating?,
    @JvmField val readOnly: Boolean,
    @JvmField val expandedState: MutableState<Boolean>,
    @JvmField val ratings: EnumEntries<Rating>,
    @JvmField val onRatingSelected: (Rating) -> Unit,
) : Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit> {
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) {
        var flags = changed
        if ((flags and 0x6) == 0) {
            // Bit 0x8 picks whether the scope is compared by instance or by equality before
            // setting 4 (changed) or 2 (unchanged).
            val scopeChanged = if ((flags and 0x8) == 0) {
                (composer as ComposerImpl).changed(scope)
            } else {
                (composer as ComposerImpl).changedInstance(scope)
            }
            flags = flags or if (scopeChanged) 0x4 else 0x2
        }
        val composerImpl = composer as ComposerImpl
        if (composerImpl.T(flags and 1, (flags and 0x13) != 18)) {
            val fieldModifier = ModifierExtensions.styled(
                androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f), null, null, 0L, 7,
            )
            val enabled = !(composerImpl.j(CompositionLocals.LocalInputDisabled) as Boolean)
            composerImpl.startReplaceGroup(958094665)
            // The interaction source is created only on first composition and reused afterwards,
            // which keeps the field and the effect watching the same source.
            val rememberedSource = composerImpl.rememberedValue()
            // Interaction source shared by the text field and the launched effect.
            val interactionSource = (
                if (rememberedSource === Composer.Empty) InteractionSources.create(composerImpl) else rememberedSource
                ) as d0.j_2
            val sourceChanged = composerImpl.changed(interactionSource)
            var effect = composerImpl.rememberedValue()
            val expanded = expandedState
            // The effect is rebuilt only when the interaction source differs, so it otherwise
            // keeps the expanded state it captured first.
            if (sourceChanged || effect === Composer.Empty) {
                effect = InteractionEffect(interactionSource, expanded, null, 2)
                composerImpl.updateRememberedValue(effect)
            }
            androidx.compose.runtime.v0_2.d(composerImpl, effect as Function2<*, *, *>, interactionSource)
            composerImpl.r(false)
            val currentRating = rating
            var label: String? = null
            // Separate group keys keep the null and non-null cases apart; the label is only looked
            // up when a rating exists, so no rating shows an empty field.
            if (currentRating == null) {
                composerImpl.startReplaceGroup(-363386181)
            } else {
                composerImpl.startReplaceGroup(-363386180)
                label = Resources.stringResource(composerImpl, currentRating.labelRes)
            }
            composerImpl.r(false)
            val value = label ?: ""
            val isError = !readOnly
            val textStyle = ThemeExtensions.typography(MaterialTheme, composerImpl).fieldText
            val shape = m0.i_2.a(8)
            var onValueChange = composerImpl.rememberedValue()
            // Remembered with no inputs, so it is built once for the life of this content.
            if (onValueChange === Composer.Empty) {
                onValueChange = ValueChangeCallback(10)
                composerImpl.updateRememberedValue(onValueChange)
            }
            pa_2.b(
                value, onValueChange as Function1<*, *>, fieldModifier, enabled, true, textStyle,
                RatingDropdownSingletons.fieldLabel, null,
                o1.c_2.d(-657392774, ScopedStateContent(expanded, scope, 5), composerImpl),
                o1.c_2.d(-1358021334, BooleanContent(readOnly, 4), composerImpl),
                isError, null, null, null, true, 0, 0, interactionSource, shape, null, composerImpl,
                817913904, 12583296, 0, 5098816,
            )
            // Reading the state here makes the menu recompose when it opens or closes.
            val isExpanded = expanded.value
            var onDismiss = composerImpl.rememberedValue()
            if (onDismiss === Composer.Empty) {
                // Built once and holding expandedState, the same state object that items and the
                // field use.
                onDismiss = StateCallback(3, expanded)
                composerImpl.updateRememberedValue(onDismiss)
            }
            scope.a(
                isExpanded, onDismiss as Function0<*>, null, null, false, null, MaterialTheme.a(composerImpl).p,
                0.0f, 0.0f,
                o1.c_2.d(-1477295807, ChoiceOptionsContent(ratings, onRatingSelected, expanded, 0), composerImpl),
                composerImpl, 48, 6 or ((flags shl 3) and 0x70),
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
