/*
 * Renders an app bar title as a horizontally centered column. The title uses a large display
 * style, and a smaller, muted subtitle sits beneath it only when one is given. Both texts carry
 * test tags so UI tests can find them.
 */
package app.ui.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import theme.prototypeTypography

@Composable
fun AppBarTitleContent(title: String, subtitle: String?) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            modifier = Modifier.testTag("appBarTitle"),
            style = MaterialTheme.prototypeTypography.displaySmall,
        )
        // A null subtitle ends the column after the title, so neither the subtitle nor its 4 dp
        // top gap is laid out.
        if (subtitle == null) return@Column
        Text(
            text = subtitle,
            modifier = Modifier
                .padding(top = 4.dp)
                .testTag("appBarSubtitle"),
            style = MaterialTheme.prototypeTypography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
