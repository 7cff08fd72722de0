// Bridge: compose-ui-text 1.7.6 FontWeight.Companion's weights under their minified letters as
// Kotlin callers write them (b3.k0_2 for Java, whose callers use k, l, m, n): k is Normal, as
// in b3.k0_2. Only k has a caller.
@file:JvmName("FontWeightMinifiedKt")

package androidx.compose.ui.text.font

val FontWeight.Companion.k: FontWeight get() = Normal
