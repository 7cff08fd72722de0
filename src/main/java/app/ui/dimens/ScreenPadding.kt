package app.ui.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** The horizontal padding of a screen's content from its edges, for the window's width. */
@Composable
fun screenHorizontalPadding(): Dp = app.theme4.screenHorizontalPadding()
