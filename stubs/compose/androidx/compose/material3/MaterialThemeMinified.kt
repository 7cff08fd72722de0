// Bridge: material3 1.3.1 ColorScheme, Typography and Shapes members under R8's minified names
// (each a letter in the declaration order of the class); colours come as packed longs, the way
// the compiled code passes them on. MaterialTheme itself is p7_2 (p7_2.java).
@file:JvmName("MaterialThemeMinifiedKt")

package androidx.compose.material3

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

private fun Color.packed(): Long = value.toLong()

val ColorScheme.a: Long get() = primary.packed()
val ColorScheme.b: Long get() = onPrimary.packed()
val ColorScheme.c: Long get() = primaryContainer.packed()
val ColorScheme.d: Long get() = onPrimaryContainer.packed()
val ColorScheme.e: Long get() = inversePrimary.packed()
val ColorScheme.f: Long get() = secondary.packed()
val ColorScheme.g: Long get() = onSecondary.packed()
val ColorScheme.h: Long get() = secondaryContainer.packed()
val ColorScheme.i: Long get() = onSecondaryContainer.packed()
val ColorScheme.j: Long get() = tertiary.packed()
val ColorScheme.k: Long get() = onTertiary.packed()
val ColorScheme.l: Long get() = tertiaryContainer.packed()
val ColorScheme.m: Long get() = onTertiaryContainer.packed()
val ColorScheme.n: Long get() = background.packed()
val ColorScheme.o: Long get() = onBackground.packed()
val ColorScheme.p: Long get() = surface.packed()
val ColorScheme.q: Long get() = onSurface.packed()
val ColorScheme.r: Long get() = surfaceVariant.packed()
val ColorScheme.s: Long get() = onSurfaceVariant.packed()
val ColorScheme.t: Long get() = surfaceTint.packed()
val ColorScheme.u: Long get() = inverseSurface.packed()
val ColorScheme.v: Long get() = inverseOnSurface.packed()
val ColorScheme.w: Long get() = error.packed()
val ColorScheme.x: Long get() = onError.packed()
val ColorScheme.y: Long get() = errorContainer.packed()
val ColorScheme.z: Long get() = onErrorContainer.packed()
@get:JvmName("getUpperA")
val ColorScheme.A: Long get() = outline.packed()
@get:JvmName("getUpperB")
val ColorScheme.B: Long get() = outlineVariant.packed()
@get:JvmName("getUpperC")
val ColorScheme.C: Long get() = scrim.packed()
@get:JvmName("getUpperD")
val ColorScheme.D: Long get() = surfaceBright.packed()
@get:JvmName("getUpperE")
val ColorScheme.E: Long get() = surfaceDim.packed()
@get:JvmName("getUpperF")
val ColorScheme.F: Long get() = surfaceContainer.packed()
@get:JvmName("getUpperG")
val ColorScheme.G: Long get() = surfaceContainerHigh.packed()
@get:JvmName("getUpperH")
val ColorScheme.H: Long get() = surfaceContainerHighest.packed()
@get:JvmName("getUpperI")
val ColorScheme.I: Long get() = surfaceContainerLow.packed()
@get:JvmName("getUpperJ")
val ColorScheme.J: Long get() = surfaceContainerLowest.packed()

val Typography.a: TextStyle get() = displayLarge
val Typography.b: TextStyle get() = displayMedium
val Typography.c: TextStyle get() = displaySmall
val Typography.d: TextStyle get() = headlineLarge
val Typography.e: TextStyle get() = headlineMedium
val Typography.f: TextStyle get() = headlineSmall
val Typography.g: TextStyle get() = titleLarge
val Typography.h: TextStyle get() = titleMedium
val Typography.i: TextStyle get() = titleSmall
val Typography.j: TextStyle get() = bodyLarge
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.m: TextStyle get() = labelLarge
val Typography.n: TextStyle get() = labelMedium
val Typography.o: TextStyle get() = labelSmall

val Shapes.a: CornerBasedShape get() = extraSmall
val Shapes.b: CornerBasedShape get() = small
val Shapes.c: CornerBasedShape get() = medium
val Shapes.d: CornerBasedShape get() = large
val Shapes.e: CornerBasedShape get() = extraLarge
