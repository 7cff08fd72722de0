/*
 * Pairs a reaction's normal painter with the painter shown when it is selected.
 */
package app.compose.ui2

import androidx.compose.ui.graphics.painter.Painter

public data class ReactionIcon(
    val painter: Painter,
    val selectedPainter: Painter,
)
