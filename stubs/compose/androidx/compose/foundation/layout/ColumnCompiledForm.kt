// Bridge: compose-foundation 1.7.6 ColumnKt.columnMeasurePolicy as the compiled-form Kotlin views
// call it by its real name, with their composer and changed flags (f0.q_2 for Java callers).
@file:JvmName("ColumnCompiledFormKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment) in compiled form. */
fun columnMeasurePolicy(
    verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int,
): MeasurePolicy = f0.q_2.a(verticalArrangement, horizontalAlignment, composer, changed)
