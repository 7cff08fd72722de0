// Bridge: compose-foundation 1.7.6 ColumnScope under its minified name f0.s_2 (the receiver of
// Column content; the instance is f0.t_2, ColumnScopeInstance).
package f0

import androidx.compose.foundation.layout.ColumnScope

typealias s_2 = ColumnScope
