// Bridge: compose-ui 1.7.6 ImageVector under its minified name e2.d_2.
package e2

import androidx.compose.ui.graphics.vector.ImageVector

typealias d_2 = ImageVector
