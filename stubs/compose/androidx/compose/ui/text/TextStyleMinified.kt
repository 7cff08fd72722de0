// Bridge: compose-ui-text 1.7.6 TextStyle under its minified name e1_2 (for the Java files that
// name it as a type), TextStyle.a, TextStyle.copy in compiled form, and newTextStyle for Java callers'
// `new e1_2(...)`: the defaults constructor they call is synthetic, which javac cannot reach.
@file:JvmName("TextStyleMinifiedKt")

package androidx.compose.ui.text

import androidx.compose.material3.packedTextUnit
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

typealias e1_2 = TextStyle

/**
 * TextStyle(color, fontSize, ..., textMotion, defaults, marker) in the constructor's order, colours
 * and text units as packed longs; bit i of [defaults] is set where argument i takes its default.
 * The callers leave textAlign, textDirection, lineBreak and hyphens (the ints) to their defaults.
 */
@JvmName("newTextStyle")
fun newTextStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, drawStyle: DrawStyle?, textAlign: Int, textDirection: Int,
    lineHeight: Long, textIndent: TextIndent?, platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?,
    lineBreak: Int, hyphens: Int, textMotion: TextMotion?, defaults: Int, marker: Any?,
): TextStyle {
    fun given(i: Int) = defaults and (1 shl i) == 0
    return TextStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) packedTextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = if (given(7)) packedTextUnit(letterSpacing) else TextUnit.Unspecified,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
        textDecoration = textDecoration,
        shadow = shadow,
        drawStyle = drawStyle,
        lineHeight = if (given(17)) packedTextUnit(lineHeight) else TextUnit.Unspecified,
        textIndent = textIndent,
        platformStyle = platformStyle,
        lineHeightStyle = lineHeightStyle,
        textMotion = textMotion,
    )
}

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
