// Bridge: material3 1.3.1 Text(String) for the compiled-form call xe_2.d (xe_2.java). R8 left
// thirteen of Text's arguments, as plain
// values (colours and text units as packed longs, the text align a TextAlign or an h3.w_2 box); `defaults` has bit i set where argument i takes
// Text's own default.
@file:JvmName("TextMinifiedKt")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** A TextUnit from its packed long (unit type in bits 32-39, value in the low 32 bits). */
internal fun packedTextUnit(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

private fun textOverflow(value: Int): TextOverflow =
    listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).firstOrNull { it.hashCode() == value }
        ?: TextOverflow.Clip

@Composable
fun minifiedText(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    textAlign: Any?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle?,
    defaults: Int,
) {
    fun given(i: Int) = defaults and (1 shl i) == 0
    Text(
        text = text,
        modifier = if (given(1) && modifier != null) modifier else Modifier,
        color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(3)) packedTextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(4)) fontWeight else null,
        letterSpacing = if (given(5)) packedTextUnit(letterSpacing) else TextUnit.Unspecified,
        textAlign = if (given(6)) (textAlign as? h3.w_2)?.align ?: textAlign as TextAlign? else null,
        lineHeight = if (given(7)) packedTextUnit(lineHeight) else TextUnit.Unspecified,
        overflow = if (given(8)) textOverflow(overflow) else TextOverflow.Clip,
        softWrap = if (given(9)) softWrap else true,
        maxLines = if (given(10)) maxLines else Int.MAX_VALUE,
        minLines = if (given(11)) minLines else 1,
        style = if (given(12) && style != null) style else LocalTextStyle.current,
    )
}

/** Text(String) for Kotlin callers that pass the colour as a bridged ColorScheme colour (a packed long). */
@Composable
fun Text(text: String, color: Long, modifier: Modifier = Modifier, fontWeight: FontWeight? = null, style: TextStyle = LocalTextStyle.current) =
    Text(text = text, modifier = modifier, color = Color(color.toULong()), fontWeight = fontWeight, style = style)

/**
 * Text(String) in compiled form as Kotlin views call it by its real name (xe_2.d for Java
 * callers): the thirteen arguments R8 kept, the composer, the changed flags and the $default mask.
 */
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, mask: Int,
) = xe_2.d(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask)
