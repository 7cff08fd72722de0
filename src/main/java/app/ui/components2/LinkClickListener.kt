/*
 * Adapts a URL callback into a link listener that ignores every non-URL link annotation.
 */
package app.ui.components2

import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.LinkAnnotation

fun LinkClickListener(onClick: (String) -> Unit): LinkInteractionListener =
    LinkInteractionListener { link ->
        if (link is LinkAnnotation.Url) {
            onClick(link.url)
        }
    }
