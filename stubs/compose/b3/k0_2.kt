// Bridge: compose-ui-text 1.7.6 FontWeight.Companion under its minified name b3.k0_2, as Kotlin
// callers read it (b3.k0_2.l). R8 kept the named weights in use under consecutive letters in
// declaration order: k Normal (as FontWeightMinified.kt reads it), l Medium, m SemiBold, n Bold.
// Only the letters the app reads are here.
package b3

import androidx.compose.ui.text.font.FontWeight

object k0_2 {
    @JvmField val l: FontWeight = FontWeight.Medium
    @JvmField val n: FontWeight = FontWeight.Bold
}
