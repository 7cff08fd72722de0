package app.ui.compose

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** A text in the given style; a selectable one can be copied from. */
@Composable
fun StyledText(text: String, style: TextStyle, selectable: Boolean) {
    if (selectable) SelectionContainer { Text(text = text, style = style) } else Text(text = text, style = style)
}
