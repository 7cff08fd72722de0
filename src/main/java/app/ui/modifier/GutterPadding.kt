package app.ui.modifier

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The space at the sides of a sheet's or screen's content. */
fun Modifier.gutterPadding(): Modifier = padding(horizontal = 16.dp)
