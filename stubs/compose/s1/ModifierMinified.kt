// Bridge: compose-ui 1.7.6 Modifier under its minified name s1.s_2.
@file:JvmName("ModifierMinifiedKt")

package s1

import androidx.compose.ui.Modifier

typealias s_2 = Modifier
