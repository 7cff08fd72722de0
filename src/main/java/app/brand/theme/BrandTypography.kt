/*
 * Defines a set of named text styles, each with a fixed font size, weight, line height and letter
 * spacing, held next to a default Material 3 Typography. The two headline styles come from
 * createDisplayTextStyle and every other style comes from createBodyTextStyle on the aliased
 * NamedTextStyles. Any font family or other shared setting therefore lives in those factories, not
 * here. Because every value is a constructor default of a data class, a theme can replace single
 * styles through named arguments or copy() and keep the rest.
 */
package app.brand.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

import androidx.compose.ui.text.font.FontWeight
import app.theme4.NamedTextStyles as TextStyles
import androidx.compose.ui.unit.sp

/**
 * Defaults are evaluated again on each constructor call, so every instance gets TextStyles freshly
 * built by the factories. Weight comes only from the fontWeight argument, not the name suffix: for
 * example, headlineLarge_SemiBold uses FontWeight.Black and titleLarge_SemiBold uses
 * FontWeight.Medium. Line height is an absolute sp value; captionLarge_Regular, for example, is 12
 * sp over 14.4 sp, a 1.2 ratio. materialTypography is never built from these fields, so editing
 * them does not alter it. linkLarge, linkMedium and linkSmall repeat the values of
 * labelLarge_Medium, labelMedium_Medium and labelSmall_Medium, but each is a separate value.
 */
data class BrandTypography(
    val materialTypography: Typography = Typography(),

    val headlineLarge_SemiBold: TextStyle =
        TextStyles.createDisplayTextStyle(
            fontSize = 34.sp,
            fontWeight = FontWeight.Black,
            lineHeight = 44.sp,
            letterSpacing = 0.sp
        ),

    val headlineSmall_SemiBold: TextStyle =
        TextStyles.createDisplayTextStyle(
            fontSize = 30.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 44.sp,
            letterSpacing = 0.25.sp
        ),

    val titleLarge_SemiBold: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 28.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 32.sp,
            letterSpacing = 0.sp
        ),

    val titleMedium_SemiBold: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 32.sp,
            letterSpacing = 0.sp
        ),

    val titleSmall_Regular: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 32.sp,
            letterSpacing = 0.sp
        ),

    val bodyLarge_Regular: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 26.sp,
            letterSpacing = 0.sp
        ),

    val bodyLarge_Medium: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 26.sp,
            letterSpacing = 0.sp
        ),

    val bodyMedium_Regular: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 22.sp,
            letterSpacing = 0.sp
        ),

    val bodyMedium_Medium: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 22.sp,
            letterSpacing = 0.15.sp
        ),

    val bodySmall_Regular: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            letterSpacing = 0.sp
        ),

    val bodySmall_Medium: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp,
            letterSpacing = 0.sp
        ),

    val labelLarge_SemiBold: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 26.sp,
            letterSpacing = 0.25.sp
        ),

    val labelLarge_Medium: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 26.sp,
            letterSpacing = 0.25.sp
        ),

    val labelLarge_Regular: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 26.sp,
            letterSpacing = 0.sp
        ),

    val labelMedium_SemiBold: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 22.sp,
            letterSpacing = 0.25.sp
        ),

    val labelMedium_Medium: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 22.sp,
            letterSpacing = 0.sp
        ),

    val labelMedium_Regular: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 22.sp,
            letterSpacing = 0.sp
        ),

    val labelSmall_SemiBold: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 20.sp,
            letterSpacing = 0.25.sp
        ),

    val labelSmall_Medium: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp,
            letterSpacing = 0.25.sp
        ),

    val labelSmall_Regular: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            letterSpacing = 0.sp
        ),

    val captionLarge_Medium: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
            letterSpacing = 0.25.sp
        ),

    val captionLarge_Regular: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 14.4.sp,
            letterSpacing = 0.sp
        ),

    val captionSmall_Regular: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 12.sp,
            letterSpacing = 0.25.sp
        ),

    val linkLarge: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 26.sp,
            letterSpacing = 0.25.sp
        ),

    val linkMedium: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 22.sp,
            letterSpacing = 0.sp
        ),

    val linkSmall: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp,
            letterSpacing = 0.25.sp
        ),

    val buttonMedium: TextStyle =
        TextStyles.createBodyTextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 26.sp,
            letterSpacing = 0.25.sp
        )

)
