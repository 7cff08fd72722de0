/*
 * Builds an annotated string by cutting `<a>…</a>` pairs out of text from left to right, then
 * shows it in one Text with the given style.
 */
package app.ui.text2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink

/**
 * A text whose `<a>…</a>` parts are links: the n-th part opens links[n] through onLinkClick. A text
 * without them (or a part past the last link) shows as plain text.
 */
@Composable
fun LinkifiedText(
    text: String,
    links: List<String>,
    onLinkClick: (String) -> Unit,
    modifier: Modifier,
    style: TextStyle,
    linkColor: Color,
    linkDecoration: TextDecoration,
    linkFontWeight: FontWeight,
) {
    // One link style serves every linked part.
    val linkStyle = TextLinkStyles(SpanStyle(color = linkColor, fontWeight = linkFontWeight, textDecoration = linkDecoration))
    val annotated = buildAnnotatedString {
        var rest = text
        var index = 0
        while (true) {
            val start = rest.indexOf("<a>")
            // The closing tag is searched only after the opening one, so a stray `</a>` before it
            // is left as text.
            val end = rest.indexOf("</a>", start + 3)
            // A missing pair ends the loop, so an unclosed `<a>` stays in the shown text as typed.
            if (start < 0 || end < 0) break
            append(rest.substring(0, start))
            val label = rest.substring(start + 3, end)
            // index advances even when no url is left: for "See <a>terms</a> or <a>help</a>" with
            // one link, "terms" opens that link and "help" shows plain.
            val url = links.getOrNull(index++)
            if (url == null) append(label)
            else withLink(LinkAnnotation.Clickable(url, linkStyle) { onLinkClick(url) }) { append(label) }
            rest = rest.substring(end + 4)
        }
        append(rest)
    }
    Text(text = annotated, modifier = modifier, style = style)
}
