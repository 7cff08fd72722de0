// Bridge: compose-ui 1.7.6 Modifier under its minified name s1.s_2; s1.s_2.s0 is the empty
// Modifier (the companion object every modifier chain starts from).
@file:JvmName("ModifierMinifiedKt")

package s1

import androidx.compose.ui.Modifier

typealias s_2 = Modifier

/** Modifier.Companion, the empty modifier. */
val Modifier.Companion.s0: Modifier get() = this

/** Modifier.then: this modifier followed by other. */
fun Modifier.m(other: Modifier): Modifier = then(other)
