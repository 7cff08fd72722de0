// Bridge: compose-ui-unit 1.7.6 Dp under its minified name j3.h_2.
@file:JvmName("DpMinifiedKt")

package j3

import androidx.compose.ui.unit.Dp

typealias h_2 = Dp
