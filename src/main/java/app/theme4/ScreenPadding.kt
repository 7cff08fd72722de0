package app.theme4

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** A screen's horizontal padding for the window's width, as Kotlin screens of this theme call it. */
@Composable
fun screenHorizontalPadding(): Dp = Spacing.horizontalPadding()
