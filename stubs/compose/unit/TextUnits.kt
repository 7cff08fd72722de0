// Bridge: compose-ui-unit 1.7.6's sp extensions (TextUnitKt.getSp) as app.brand.theme.BrandTypography
// imports them: textUnit for whole numbers, decimalTextUnit for decimals.
package unit

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

val Int.textUnit: TextUnit get() = sp

val Double.decimalTextUnit: TextUnit get() = sp
