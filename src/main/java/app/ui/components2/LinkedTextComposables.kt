package app.ui.components2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

/**
 * Composable de texto que renderiza segmentos de footnote, soportando partes clicables (enlaces) y
 * partes de texto coloreado.
 *
 * @param modifier Modificador para el layout, padding, etc.
 * @param textStyle Estilo tipográfico base.
 * @param text Lista de partes de texto (sealed class FootnoteSegment).
 * @param onLinkClick Callback para cada click en partes tipo Link.
 */
@Composable
fun LinkedText(
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    text: List<FootnoteSegment>,
    onLinkClick: (String) -> Unit,
) {
    // Built on each composition, and theme colors are read inside the builder, so the text follows
    // theme changes.
    val annotatedString = buildAnnotatedString {
        for (part in text) {
            when (part) {
                is FootnoteSegment.LinkTextPart -> {
                    // Each link is marked twice: a string annotation under part.tag and a URL link
                    // annotation, both spanning the same text.
                    pushStringAnnotation(tag = part.tag, annotation = part.linkUrl)
                    // Reused until onLinkClick changes.
                    val listener = remember(onLinkClick) { LinkClickListener(onLinkClick) }
                    withLink(
                        LinkAnnotation.Url(
                            url = part.linkUrl,
                            linkInteractionListener = listener,
                        )
                    ) {
                        // Sin color propio, el link usa el color secundario del tema
                        val colorToUse = part.color ?: MaterialTheme.colorScheme.secondary
                        withStyle(
                            SpanStyle(
                                color = colorToUse,
                                fontWeight = part.fontWeight ?: FontWeight.Bold,
                                textDecoration = part.textDecoration,
                            )
                        ) {
                            append(part.text)
                        }
                    }
                    // Closes the string annotation pushed above; withLink closes its own.
                    pop()
                }

                is FootnoteSegment.ColoredTextPart -> {
                    // Plain parts default to the theme's onSurface color.
                    val colorToUse = part.color ?: MaterialTheme.colorScheme.onSurface
                    withStyle(SpanStyle(color = colorToUse)) { append(part.text) }
                }
            }
        }
    }

    Text(
        text = annotatedString,
        modifier = modifier,
        style = textStyle,
    )
}
