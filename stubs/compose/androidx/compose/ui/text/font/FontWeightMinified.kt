// Bridge: compose-ui-text 1.7.6 FontWeight.Companion's weights under their minified letters as
// Kotlin callers write them (b3.k0_2 for Java, whose callers use k, l, m, n): which weights R8 kept
// is not known; k, the lowest letter used, is read as Normal. Only k has a caller in the build.
@file:JvmName("FontWeightMinifiedKt")

package androidx.compose.ui.text.font

val FontWeight.Companion.k: FontWeight get() = Normal
