// Bridge: compose-foundation 1.7.6 PaddingValues under its minified name f0.b1_2.
package f0

import androidx.compose.foundation.layout.PaddingValues

typealias b1_2 = PaddingValues
