// Bridge: compose-foundation 1.7.6 SizeKt's size modifiers under their minified names as Kotlin
// callers write them (the same members as o_2's for Java): Modifier.e is fillMaxWidth(fraction),
// Modifier.f height(dp).
@file:JvmName("SizeMinifiedKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** fillMaxWidth(fraction). */
fun Modifier.e(fraction: Float): Modifier = fillMaxWidth(fraction)

/** height(dp). */
fun Modifier.f(height: Dp): Modifier = height(height)

/** size(dp), as o_2.o for Java. */
fun Modifier.o(size: Dp): Modifier = size(size)
