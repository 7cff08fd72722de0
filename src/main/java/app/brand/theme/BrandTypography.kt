package app.brand.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

import font.Weight
import app.theme4.NamedTextStyles as TextStyles
import unit.decimalTextUnit
import unit.textUnit

data class BrandTypography(
    val materialTypography: Typography = Typography(),

    val headlineLarge_SemiBold: TextStyle =
        TextStyles.createDisplayTextStyle(
            fontSize = 34.textUnit,
            fontWeight = Weight.Black,
            lineHeight = 44.textUnit,
            letterSpacing = 0.textUnit
        ),

    val headlineSmall_SemiBold: TextStyle =
        TextStyles.createDisplayTextStyle(
            fontSize = 30.textUnit,
            fontWeight = Weight.Bold,
            lineHeight = 44.textUnit,
            letterSpacing = 0.25.decimalTextUnit
        ),

    val titleLarge_SemiBold: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 28.textUnit,
            fontWeight = Weight.Medium,
            lineHeight = 32.textUnit,
            letterSpacing = 0.textUnit
        ),

    val titleMedium_SemiBold: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 22.textUnit,
            fontWeight = Weight.Medium,
            lineHeight = 32.textUnit,
            letterSpacing = 0.textUnit
        ),

    val titleSmall_Regular: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 20.textUnit,
            fontWeight = Weight.Regular,
            lineHeight = 32.textUnit,
            letterSpacing = 0.textUnit
        ),

    val bodyLarge_Regular: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 18.textUnit,
            fontWeight = Weight.Regular,
            lineHeight = 26.textUnit,
            letterSpacing = 0.textUnit
        ),

    val bodyLarge_Medium: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 18.textUnit,
            fontWeight = Weight.Medium,
            lineHeight = 26.textUnit,
            letterSpacing = 0.textUnit
        ),

    val bodyMedium_Regular: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 16.textUnit,
            fontWeight = Weight.Regular,
            lineHeight = 22.textUnit,
            letterSpacing = 0.textUnit
        ),

    val bodyMedium_Medium: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 16.textUnit,
            fontWeight = Weight.Medium,
            lineHeight = 22.textUnit,
            letterSpacing = 0.15.decimalTextUnit
        ),

    val bodySmall_Regular: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 14.textUnit,
            fontWeight = Weight.Regular,
            lineHeight = 20.textUnit,
            letterSpacing = 0.textUnit
        ),

    val bodySmall_Medium: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 14.textUnit,
            fontWeight = Weight.Medium,
            lineHeight = 20.textUnit,
            letterSpacing = 0.textUnit
        ),

    val labelLarge_SemiBold: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 18.textUnit,
            fontWeight = Weight.SemiBold,
            lineHeight = 26.textUnit,
            letterSpacing = 0.25.decimalTextUnit
        ),

    val labelLarge_Medium: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 18.textUnit,
            fontWeight = Weight.Medium,
            lineHeight = 26.textUnit,
            letterSpacing = 0.25.decimalTextUnit
        ),

    val labelLarge_Regular: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 18.textUnit,
            fontWeight = Weight.Regular,
            lineHeight = 26.textUnit,
            letterSpacing = 0.textUnit
        ),

    val labelMedium_SemiBold: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 16.textUnit,
            fontWeight = Weight.SemiBold,
            lineHeight = 22.textUnit,
            letterSpacing = 0.25.decimalTextUnit
        ),

    val labelMedium_Medium: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 16.textUnit,
            fontWeight = Weight.Medium,
            lineHeight = 22.textUnit,
            letterSpacing = 0.textUnit
        ),

    val labelMedium_Regular: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 16.textUnit,
            fontWeight = Weight.Regular,
            lineHeight = 22.textUnit,
            letterSpacing = 0.textUnit
        ),

    val labelSmall_SemiBold: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 14.textUnit,
            fontWeight = Weight.SemiBold,
            lineHeight = 20.textUnit,
            letterSpacing = 0.25.decimalTextUnit
        ),

    val labelSmall_Medium: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 14.textUnit,
            fontWeight = Weight.Medium,
            lineHeight = 20.textUnit,
            letterSpacing = 0.25.decimalTextUnit
        ),

    val labelSmall_Regular: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 14.textUnit,
            fontWeight = Weight.Regular,
            lineHeight = 20.textUnit,
            letterSpacing = 0.textUnit
        ),

    val captionLarge_Medium: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 12.textUnit,
            fontWeight = Weight.Medium,
            lineHeight = 16.textUnit,
            letterSpacing = 0.25.decimalTextUnit
        ),

    val captionLarge_Regular: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 12.textUnit,
            fontWeight = Weight.Regular,
            lineHeight = 14.4.decimalTextUnit,
            letterSpacing = 0.textUnit
        ),

    val captionSmall_Regular: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 10.textUnit,
            fontWeight = Weight.Regular,
            lineHeight = 12.textUnit,
            letterSpacing = 0.25.decimalTextUnit
        ),

    val linkLarge: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 18.textUnit,
            fontWeight = Weight.Medium,
            lineHeight = 26.textUnit,
            letterSpacing = 0.25.decimalTextUnit
        ),

    val linkMedium: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 16.textUnit,
            fontWeight = Weight.Medium,
            lineHeight = 22.textUnit,
            letterSpacing = 0.textUnit
        ),

    val linkSmall: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 14.textUnit,
            fontWeight = Weight.Medium,
            lineHeight = 20.textUnit,
            letterSpacing = 0.25.decimalTextUnit
        ),

    val buttonMedium: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 20.textUnit,
            fontWeight = Weight.Medium,
            lineHeight = 26.textUnit,
            letterSpacing = 0.25.decimalTextUnit
        )

)
