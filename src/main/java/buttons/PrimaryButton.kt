package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The design system's primary button: the screen's main action under its label, the whole width. */
@Composable
fun PrimaryButton(label: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    app.ui.buttons.PrimaryButton(text = label, onClick = onClick, modifier = modifier)
}
