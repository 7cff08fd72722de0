// Bridge: compose-foundation 1.7.6 ClickableKt under its minified name
// androidx.compose.foundation.b0_2: c is Modifier.clickable(enabled, onClickLabel, onClick), b
// clickable with an interaction source and indication, d combinedClickable. A set bit of
// `defaults` leaves that parameter to clickable's own default (c: bit 0 enabled, bit 1 label;
// b: bit 2 enabled, bit 3 label).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object b0_2 {
    /** Modifier.clickable(enabled, onClickLabel, onClick = onClick). */
    @JvmStatic
    fun c(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, onClick = onClick). */
    @JvmStatic
    @JvmOverloads
    fun b(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean = true,
        onClickLabel: String? = null,
        onClick: () -> Unit,
        defaults: Int = 0,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (defaults and 4 != 0) true else enabled,
        onClickLabel = if (defaults and 8 != 0) null else onClickLabel,
        onClick = onClick,
    )

    /** Modifier.combinedClickable(interactionSource, indication, onLongClick = .., onClick = ..). */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun d(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        onLongClick: (() -> Unit)?,
        onClick: () -> Unit,
        defaults: Int,
    ): Modifier = modifier.combinedClickable(
        interactionSource = interactionSource,
        indication = indication,
        onLongClick = onLongClick,
        onClick = onClick,
    )
}
