// Bridge: compose-ui-text 1.7.6 TextStyle under its minified name e1_2 (for Kotlin callers that
// name it as a type), and e1_2.a, TextStyle.copy in compiled form.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

typealias e1_2 = TextStyle

/**
 * style.copy(...) as R8 left it: twelve of copy's arguments (colours and text units as packed
 * longs, the text align as its Int value) and copy's $default mask, where bit 0 is the colour, 1 the
 * font size and 15 the text align. The callers give no other argument.
 */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
    background: Long, textDecoration: Any?, textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: Any?,
    lineHeightStyle: Any?, mask: Int,
): TextStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return style.copy(
        color = if (given(0)) Color(color.toULong()) else style.color,
        fontSize = if (given(1)) androidx.compose.material3.packedTextUnit(fontSize) else style.fontSize,
        textAlign = if (given(15)) h3.w_2(textAlign).align else style.textAlign,
    )
}
