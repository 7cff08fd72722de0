// Bridge: compose-foundation 1.7.6 MutableInteractionSource under its minified name d0.j_2.
package d0

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias j_2 = MutableInteractionSource
