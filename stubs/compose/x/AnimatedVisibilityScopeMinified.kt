// Bridge: compose-animation 1.7.6 AnimatedVisibilityScope under its minified name x.x_2 (the
// receiver of AnimatedVisibility's content).
package x

import androidx.compose.animation.AnimatedVisibilityScope

typealias x_2 = AnimatedVisibilityScope
