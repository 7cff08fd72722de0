package app.ui.dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The horizontal padding of a screen's content from its edges. */
fun screenHorizontalPadding(): Dp = 16.dp
