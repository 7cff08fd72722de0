package app.navigation6

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralravan.consumer.main.view.route.TopLevelDestination
import testtag.TestTags

/**
 * A bar (variant 0) or rail item's label: the destination's title. (TitleTextContent draws it in
 * the brand typography, which needs the app theme's LocalShapes.)
 */
class NavigationItemLabel(
    @JvmField val destination: TopLevelDestination,
    @JvmField val variant: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val label: @Composable () -> Unit = { Label(destination) }
        @Suppress("UNCHECKED_CAST")
        (label as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        return Unit
    }
}

@Composable
private fun Label(destination: TopLevelDestination) {
    Text(
        stringResource(destination.titleRes),
        modifier = TestTags.testTag(Modifier, "Text", false),
        style = MaterialTheme.typography.labelMedium,
    )
}
