// Bridge: material3 1.3.1's internal ColorDarkTokens (the dark scheme's token colours) under the
// name app.theme4.ColorSchemes uses: the roles it reads, as packed longs in static fields.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tokens

import androidx.compose.material3.tokens.ColorDarkTokens

/**
 * ColorDarkTokens holds Color values, while these fields hold Color.value's bits reinterpreted as
 * a signed Long; Color(x.toULong()) turns each one back into the token colour.
 */
object DarkColorTokens {
    @JvmField val tertiaryContainer: Long = ColorDarkTokens.TertiaryContainer.value.toLong()
    @JvmField val onTertiaryContainer: Long = ColorDarkTokens.OnTertiaryContainer.value.toLong()
    @JvmField val surfaceVariant: Long = ColorDarkTokens.SurfaceVariant.value.toLong()
    @JvmField val primaryFixed: Long = ColorDarkTokens.PrimaryFixed.value.toLong()
    @JvmField val primaryFixedDim: Long = ColorDarkTokens.PrimaryFixedDim.value.toLong()
    @JvmField val onPrimaryFixed: Long = ColorDarkTokens.OnPrimaryFixed.value.toLong()
    @JvmField val onPrimaryFixedVariant: Long = ColorDarkTokens.OnPrimaryFixedVariant.value.toLong()
    @JvmField val secondaryFixed: Long = ColorDarkTokens.SecondaryFixed.value.toLong()
    @JvmField val secondaryFixedDim: Long = ColorDarkTokens.SecondaryFixedDim.value.toLong()
    @JvmField val onSecondaryFixed: Long = ColorDarkTokens.OnSecondaryFixed.value.toLong()
    @JvmField val onSecondaryFixedVariant: Long = ColorDarkTokens.OnSecondaryFixedVariant.value.toLong()
    @JvmField val tertiaryFixed: Long = ColorDarkTokens.TertiaryFixed.value.toLong()
    @JvmField val tertiaryFixedDim: Long = ColorDarkTokens.TertiaryFixedDim.value.toLong()
    @JvmField val onTertiaryFixed: Long = ColorDarkTokens.OnTertiaryFixed.value.toLong()
    @JvmField val onTertiaryFixedVariant: Long = ColorDarkTokens.OnTertiaryFixedVariant.value.toLong()
}
