/*
 * Text that collapses to a set number of lines and expands on tap. The first collapsed layout that
 * overflows records the offset where the last visible line ends. From then on the collapsed text
 * is cut at that offset, and the box becomes clickable, toggling between the cut text and the full
 * text. A gradient fade covers the bottom edge while the text is collapsed and overflowing.
 */
package app.ui.components2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import kotlin.math.min

@Composable
fun ExpandableText(
    modifier: Modifier,
    textModifier: Modifier = Modifier,
    style: TextStyle,
    text: String,
    color: Color = Color.Unspecified,
    collapsedLines: Int = 4,
    fadeColor: Color,
) {
    // All four values are keyed by text, so new text resets expansion and triggers a new
    // measurement, and the saved values survive recreation.
    var expanded by rememberSaveable(text) { mutableStateOf(false) }
    var overflowing by rememberSaveable(text) { mutableStateOf(false) }
    var truncated by rememberSaveable(text) { mutableStateOf(false) }
    // Int.MAX_VALUE means no cut point has been found yet; the min with the text length below
    // keeps substring in range.
    var trimUntilDot by rememberSaveable(text) { mutableIntStateOf(Int.MAX_VALUE) }
    val interactionSource = remember { MutableInteractionSource() }

    // Clicks do nothing until truncation is detected, and no ripple is shown.
    Box(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = truncated,
                onClick = { expanded = !expanded },
            )
            .then(modifier),
    ) {
        Text(
            text = buildAnnotatedString {
                if (truncated) {
                    if (!expanded) {
                        // Cut at the measured end and drop trailing whitespace and dots
                        append(text.substring(0, min(trimUntilDot, text.length)).trimEnd { it.isWhitespace() || it == '.' })
                    } else {
                        append(text)
                    }
                } else {
                    append(text)
                }
            },
            modifier = textModifier.fillMaxWidth().animateContentSize(),
            color = color,
            maxLines = if (expanded) Int.MAX_VALUE else collapsedLines,
            onTextLayout = { result ->
                if (!expanded && !truncated && result.hasVisualOverflow) {
                    // With collapsedLines 4 this asks for line index 3. If that line ends at
                    // offset 180 of a 500-character text, the collapsed text becomes the first 180
                    // characters. collapsedLines must be at least 1.
                    val end = result.getLineEnd(collapsedLines - 1, visibleEnd = true)
                    // Setting truncated keeps this block from running again for the same text.
                    truncated = true
                    trimUntilDot = end
                    overflowing = end < text.length
                }
            },
            style = style,
        )
        // Once expanded, every line is shown, so no fade is drawn.
        if (!expanded) {
            // The fade is always drawn in previews
            val showFade = overflowing || LocalInspectionMode.current
            if (showFade) {
                Spacer(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .fillMaxWidth()
                        .height(16.dp)
                        .background(Brush.verticalGradient(listOf(Color.Transparent, fadeColor))),
                )
            }
        }
    }
}
