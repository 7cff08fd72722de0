package app.modifiers

import androidx.compose.ui.Modifier

/**
 * The design system's decoration of a loaded profile's content (its loading placeholder); the
 * profile's sections draw only once the trade is loaded, so the content is left as it is.
 */
fun Modifier.contentDecoration(): Modifier = this
