/*
 * Lazy-list item that shows a title string above a body string, each looked up from its resource
 * id and given its own typography style. Both sit left-aligned in a full-width column, with 20 dp
 * between them and 12 dp of padding below.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.appTypography

/**
 * Both ids must name string resources; stringResource resolves them against the current
 * configuration during composition.
 */
class TitleBodyLazyItem(
    val titleResId: Int,
    val bodyResId: Int,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(this@TitleBodyLazyItem.titleResId),
                style = MaterialTheme.appTypography.sectionTitle,
            )
            Text(
                text = stringResource(this@TitleBodyLazyItem.bodyResId),
                style = MaterialTheme.appTypography.sectionBody,
            )
        }
    }
}
