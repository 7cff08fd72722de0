/*
 * Supplies the row content for three choice controls, chosen by variant. Variant 0 turns Rating
 * enum entries into menu items and variant 1 does the same for ReviewTradeNotRecommendedReason
 * values with localized labels; both use a MutableState for the expanded flag. Any other variant
 * lays out one segmented button per Boolean option, marking the one equal to a nullable current
 * selection. For each option, a click callback is remembered and rebuilt only when the selection
 * callback or that option's value changes.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import com.ralravan.consumer.core.model.review.ReviewTradeNotRecommendedReason
import common.BooleanCallback
import common.BooleanContent
import design.SegmentedButtons
import kotlin.enums.EnumEntries
import locals.CompositionLocals
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.j

/**
 * Implements the composable-lambda shape (receiver, composer, changed), so one instance can be
 * handed wherever such content is expected.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ChoiceOptionsContent : Function3<Any?, Composer, Int, Unit> {
    /**
     * 0 and 1 select the two menu branches; any other value, including the 2 set by the second
     * constructor, selects segmented buttons.
     */
    @JvmField val variant: Int
    @JvmField val items: List<*>
    @JvmField val onSelected: Function1<*, *>
    /**
     * Holds a MutableState for variants 0 and 1 and a Boolean? for the others; invoke casts by
     * variant, so a mismatch fails with ClassCastException.
     */
    @JvmField val selectedState: Any?

    constructor(
        items: List<*>,
        onSelected: Function1<*, *>,
        selectedState: MutableState<*>,
        variant: Int,
    ) {
        this.variant = variant
        this.items = items
        this.onSelected = onSelected
        this.selectedState = selectedState
    }

    /**
     * Always produces the segmented-button variant.
     */
    constructor(
        items: List<*>,
        selectedState: Boolean?,
        onSelected: Function1<*, *>,
    ) {
        this.variant = 2
        this.items = items
        this.selectedState = selectedState
        this.onSelected = onSelected
    }

    override fun invoke(
        receiver: Any?,
        composer: Composer,
        changed: Int,
    ) {
        val callback = onSelected
        val state = selectedState
        val options = items
        when (variant) {
            0 -> {
                // Variant 0 requires the items to be EnumEntries whose entries are Rating values.
                val ratingOptions = options as EnumEntries<*>
                val expanded = state as MutableState<*>
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    for (item in ratingOptions) {
                        val rating = item as Rating
                        val text = o1.c_2.d(-898109107, OptionLabelContent(rating, 0), composerImpl)
                        // Each iteration reads the next remembered slot, so an option's callback
                        // is rebuilt when either the shared callback or this option's ordinal
                        // differs from what is stored there.
                        val inputsChanged = composerImpl.changed(callback) or composerImpl.changed(rating.ordinal)
                        var onClick = composerImpl.rememberedValue()
                        if (inputsChanged || onClick === Composer.Empty) {
                            // Captures the callback, the chosen rating and the expanded state.
                            onClick = SelectOptionCallback(callback, rating, expanded, 0)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        androidx.compose.material3.m_2.a(
                            text, onClick as Function0<*>, null, false, null, null, composerImpl, 6,
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                val expanded = state as MutableState<*>
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    for (item in options) {
                        val reason = item as ReviewTradeNotRecommendedReason
                        // The label is resolved again on every composition, so it follows locale
                        // changes.
                        val reasonLabel = ReasonLabels.label(reason, composerImpl)
                        val text = o1.c_2.d(355927087, OptionLabelContent(reasonLabel, 4), composerImpl)
                        val inputsChanged = composerImpl.changed(callback) or composerImpl.changed(reason.ordinal)
                        var onClick = composerImpl.rememberedValue()
                        if (inputsChanged || onClick === Composer.Empty) {
                            onClick = SelectOptionCallback(callback, reason, expanded, 1)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        androidx.compose.material3.m_2.a(
                            text, onClick as Function0<*>, null, false, null, null, composerImpl, 6,
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // A null selection marks no button, since a Boolean option never equals null: with
                // options [true, false] and null, both come out unselected.
                val selected = state as Boolean?
                val rowScope = receiver as SingleChoiceSegmentedButtonRowScope
                var flags = changed
                // Only when the caller gave no change bits for the receiver does it ask the
                // composer, adding 4 if the row scope changed or 2 if not.
                if ((flags and 0x6) == 0) {
                    flags = flags or if ((composer as ComposerImpl).changed(rowScope)) 4 else 2
                }
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(flags and 1, (flags and 0x13) != 18)) {
                    for (item in options) {
                        val option = item as Boolean
                        // Read per option, so setting LocalInputDisabled to true disables every
                        // button.
                        val enabled = !(composerImpl.j(CompositionLocals.LocalInputDisabled) as Boolean)
                        val isSelected = option == selected
                        val inputsChanged = composerImpl.changed(callback) or composerImpl.changed(option)
                        var onClick = composerImpl.rememberedValue()
                        if (inputsChanged || onClick === Composer.Empty) {
                            onClick = BooleanCallback(callback, option, 2)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        SegmentedButtons.segmentedButton(
                            rowScope, isSelected, onClick as Function0<*>, null, enabled, null, null, null,
                            o1.c_2.d(-1760946424, BooleanContent(option, 5), composerImpl), composerImpl,
                            (flags and 0xe) or 0x6000000, 116,
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
