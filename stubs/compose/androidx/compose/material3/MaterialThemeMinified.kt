// Bridge: material3 1.3.1 ColorScheme, Typography and Shapes members under R8's minified names
// (each a letter in the declaration order of the class); colours come as packed longs, the way
// the compiled code passes them on. MaterialTheme itself is p7_2 (p7_2.java).
@file:JvmName("MaterialThemeMinifiedKt")

package androidx.compose.material3

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

private fun Color.packed(): Long = value.toLong()

val ColorScheme.e: Long get() = inversePrimary.packed()
val ColorScheme.f: Long get() = secondary.packed()
val ColorScheme.h: Long get() = secondaryContainer.packed()
val ColorScheme.i: Long get() = onSecondaryContainer.packed()
val ColorScheme.k: Long get() = onTertiary.packed()
val ColorScheme.l: Long get() = tertiaryContainer.packed()
val ColorScheme.p: Long get() = surface.packed()
val ColorScheme.q: Long get() = onSurface.packed()
val ColorScheme.s: Long get() = onSurfaceVariant.packed()
val ColorScheme.w: Long get() = error.packed()
@get:JvmName("getUpperI")
val ColorScheme.I: Long get() = surfaceContainerLow.packed()

val Typography.o: TextStyle get() = labelSmall

val Shapes.b: CornerBasedShape get() = small
