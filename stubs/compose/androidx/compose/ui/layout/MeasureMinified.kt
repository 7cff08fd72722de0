// Bridge: compose-ui 1.7.6 layout types under their minified names: y0_2 is MeasurePolicy, z0_2
// MeasureResult, a1_2 MeasureScope (X: isLookingAhead, m0(dp): roundToPx of a dp value).
@file:JvmName("MeasureMinifiedKt")

package androidx.compose.ui.layout

import androidx.compose.ui.unit.dp

typealias y0_2 = MeasurePolicy
typealias z0_2 = MeasureResult
typealias a1_2 = MeasureScope

/** MeasureScope.isLookingAhead. */
fun MeasureScope.X(): Boolean = isLookingAhead

/** Dp.roundToPx() of a dp value. */
fun MeasureScope.m0(dp: Float): Int = dp.dp.roundToPx()
