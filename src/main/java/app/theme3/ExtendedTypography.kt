package app.theme3

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

/** The label and value styles of a profile's information rows. */
class ExtendedTypography(val labelStyle: TextStyle, val valueStyle: TextStyle)

val MaterialTheme.extendedTypography: ExtendedTypography
    @Composable
    @ReadOnlyComposable
    get() = ExtendedTypography(labelStyle = typography.bodyMedium, valueStyle = typography.bodyLarge)
