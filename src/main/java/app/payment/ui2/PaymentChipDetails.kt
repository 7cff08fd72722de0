package app.payment.ui2

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

/**
 * Chip label with its background and text colors.
 */
data class PaymentChipDetails(
    @StringRes val labelRes: Int,
    val color: Color,
    val textColor: Color
)
