// Bridge helper for androidx.compose.foundation.n_2 (n_2.java): foundation 1.7.6's background,
// whose JVM name is mangled (a Color parameter), taking a packed colour.
@file:JvmName("FoundationMinifiedKt")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

fun minifiedBackground(modifier: Modifier, color: Long, shape: Shape?): Modifier =
    modifier.background(Color(color.toULong()), shape ?: RectangleShape)
