package app.ui.components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's thin divider between a screen's sections. */
@Composable
fun AppDivider(modifier: Modifier = Modifier) = HorizontalDivider(modifier = modifier)
