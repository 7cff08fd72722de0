// Bridge: compose-foundation 1.7.6 RowScope under its minified name f0.l1_2 (the receiver of Row
// content; the instance is f0.m1_2, RowScopeInstance).
package f0

import androidx.compose.foundation.layout.RowScope

typealias l1_2 = RowScope
