// Bridge: material3 ColorScheme factories as the brand colour schemes (app.theme4.ColorSchemes) call
// them, handed on to material3 1.3.1 (r1_2.e and r1_2.colorScheme call these; all colours packed longs).
@file:JvmName("ColorSchemeMinifiedKt")

package androidx.compose.material3

import androidx.compose.ui.graphics.Color

private fun c(packed: Long) = Color(packed.toULong())

// lightColorScheme$default of the later material3 the app calls (48 roles, the last 12 the Fixed ones): R8 kept
// the 32 roles given; the masks (661504, 65520) leave tertiaryContainer, onTertiaryContainer,
// surfaceVariant, surfaceTint and the Fixed roles at their defaults, which 1.3.1's lightColorScheme has.
fun lightColorSchemeMinified(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
    secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
    onTertiary: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long,
    onSurfaceVariant: Long, inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long,
    errorContainer: Long, onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long,
    surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long,
    surfaceContainerLow: Long, surfaceContainerLowest: Long, surfaceDim: Long
): ColorScheme = lightColorScheme(
    primary = c(primary), onPrimary = c(onPrimary), primaryContainer = c(primaryContainer),
    onPrimaryContainer = c(onPrimaryContainer), inversePrimary = c(inversePrimary), secondary = c(secondary),
    onSecondary = c(onSecondary), secondaryContainer = c(secondaryContainer),
    onSecondaryContainer = c(onSecondaryContainer), tertiary = c(tertiary), onTertiary = c(onTertiary),
    background = c(background), onBackground = c(onBackground), surface = c(surface), onSurface = c(onSurface),
    onSurfaceVariant = c(onSurfaceVariant), inverseSurface = c(inverseSurface),
    inverseOnSurface = c(inverseOnSurface), error = c(error), onError = c(onError),
    errorContainer = c(errorContainer), onErrorContainer = c(onErrorContainer), outline = c(outline),
    outlineVariant = c(outlineVariant), scrim = c(scrim), surfaceBright = c(surfaceBright),
    surfaceContainer = c(surfaceContainer), surfaceContainerHigh = c(surfaceContainerHigh),
    surfaceContainerHighest = c(surfaceContainerHighest), surfaceContainerLow = c(surfaceContainerLow),
    surfaceContainerLowest = c(surfaceContainerLowest), surfaceDim = c(surfaceDim)
)

// The later material3's ColorScheme constructor (the 36 roles, then the 12 Fixed ones): 1.3.1's ColorScheme
// has no Fixed roles, so the 36 are handed on and the Fixed ones are not kept.
fun colorSchemeMinified(roles: LongArray): ColorScheme = ColorScheme(
    primary = c(roles[0]), onPrimary = c(roles[1]), primaryContainer = c(roles[2]),
    onPrimaryContainer = c(roles[3]), inversePrimary = c(roles[4]), secondary = c(roles[5]),
    onSecondary = c(roles[6]), secondaryContainer = c(roles[7]), onSecondaryContainer = c(roles[8]),
    tertiary = c(roles[9]), onTertiary = c(roles[10]), tertiaryContainer = c(roles[11]),
    onTertiaryContainer = c(roles[12]), background = c(roles[13]), onBackground = c(roles[14]),
    surface = c(roles[15]), onSurface = c(roles[16]), surfaceVariant = c(roles[17]),
    onSurfaceVariant = c(roles[18]), surfaceTint = c(roles[19]), inverseSurface = c(roles[20]),
    inverseOnSurface = c(roles[21]), error = c(roles[22]), onError = c(roles[23]),
    errorContainer = c(roles[24]), onErrorContainer = c(roles[25]), outline = c(roles[26]),
    outlineVariant = c(roles[27]), scrim = c(roles[28]), surfaceBright = c(roles[29]),
    surfaceContainer = c(roles[30]), surfaceContainerHigh = c(roles[31]), surfaceContainerHighest = c(roles[32]),
    surfaceContainerLow = c(roles[33]), surfaceContainerLowest = c(roles[34]), surfaceDim = c(roles[35])
)
