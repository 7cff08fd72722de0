/*
 * A label string resource plus background and text colors for a job status chip.
 */
package app.mirotra

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

data class JobStatusChipDetails(
    @StringRes
    val labelRes: Int,
    val color: Color,
    val textColor: Color,
)
