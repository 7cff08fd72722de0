package app.ui.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** The horizontal padding of a screen's content, under the name the flag and checkout screens use. */
@Composable
fun horizontalScreenPadding(): Dp = screenHorizontalPadding()
