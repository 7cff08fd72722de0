// Bridge: compose-ui-text 1.7.6 FontWeight's named weights as app.brand.theme.BrandTypography
// imports them (font.Weight); Regular is FontWeight.Normal (400).
package font

import androidx.compose.ui.text.font.FontWeight

object Weight {
    val Regular = FontWeight.Normal
    val Medium = FontWeight.Medium
    val SemiBold = FontWeight.SemiBold
    val Bold = FontWeight.Bold
    val Black = FontWeight.Black
}
