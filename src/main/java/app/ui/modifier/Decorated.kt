package app.ui.modifier

import androidx.compose.ui.Modifier
import app.modifiers.contentDecoration

/** A section's text decorated as the profile's other content ([contentDecoration]). */
fun Modifier.decorated(): Modifier = contentDecoration()
