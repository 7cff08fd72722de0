// Bridge: compose-ui 1.7.6 MeasurePolicy under its minified name y0_2.
@file:JvmName("MeasureMinifiedKt")

package androidx.compose.ui.layout

typealias y0_2 = MeasurePolicy
