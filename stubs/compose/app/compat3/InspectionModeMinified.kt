// Bridge: compose-ui 1.7.6 LocalInspectionMode under its minified name app.compat3.r3_2 (field `a`).
@file:JvmName("InspectionModeMinifiedKt")

package app.compat3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode

object r3_2 {
    /** LocalInspectionMode. */
    @JvmField
    val a: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}
