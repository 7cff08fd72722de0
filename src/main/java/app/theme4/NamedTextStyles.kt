package app.theme4

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * TextStyles' two factories under the argument names BrandTypography passes (Kotlin names no
 * argument of a Java method); the text units go on as their packed longs.
 */
object NamedTextStyles {
    fun createDisplayTextStyle(fontSize: TextUnit, fontWeight: FontWeight, lineHeight: TextUnit, letterSpacing: TextUnit): TextStyle =
        TextStyles.createDisplayTextStyle(fontSize.packed(), fontWeight, lineHeight.packed(), letterSpacing.packed())

    fun createBodyTextStyle(fontSize: TextUnit, fontWeight: FontWeight, lineHeight: TextUnit, letterSpacing: TextUnit): TextStyle =
        TextStyles.createBodyTextStyle(fontSize.packed(), fontWeight, lineHeight.packed(), letterSpacing.packed())

    // The unit type in bits 32-39 (sp 1, em 2), the value's bits in the low 32.
    private fun TextUnit.packed(): Long =
        (if (isSp) 0x100000000L else if (isEm) 0x200000000L else 0L) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
