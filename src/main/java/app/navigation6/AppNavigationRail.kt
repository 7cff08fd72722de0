/*
 * Builds the side rail the same way as the bottom bar: the inputs are diffed into a dirty mask,
 * the current top level destination is read as state, and a NavigationItemsContent with variant 1
 * fills the rail. Unlike the bar, the modifier holds only the "NavigationRail" test tag with no
 * shadow, and the recompose block also gets variant 1.
 */
package app.navigation6

import androidx.compose.material3.z9_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ralravan.consumer.main.view.route.TopLevelDestination
import app.navigation7.TopLevelNavigation
import testtag.TestTags
import androidx.navigation.NavController
import androidx.compose.runtime.*
import androidx.compose.runtime.T

fun AppNavigationRail(
    badgeCount: Int,
    navController: NavController,
    onTopLevelDestinationReselected: (TopLevelDestination) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-469425058)
    val dirty = (if (composerImpl.changed(badgeCount)) 4 else 2) or changed or (if (composerImpl.changedInstance(navController)) 32 else 16) or
        (if (composerImpl.changedInstance(onTopLevelDestinationReselected)) 256 else 128)
    // The second argument is false only for unchanged inputs (2, 16 and 128) with bit 0 clear,
    // which makes (dirty and 0x93) exactly 146.
    if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
        val selectedDestination = TopLevelNavigation.currentTopLevelDestinationState(navController, composerImpl, (dirty shr 3) and 0xe)
        z9_2.a(
            TestTags.testTag(Modifier, "NavigationRail", false),
            0L,
            0L,
            null,
            o1.c_2.d(-35690042, NavigationItemsContent(navController, onTopLevelDestinationReselected, selectedDestination, badgeCount, 1), composerImpl),
            composerImpl,
            196608,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = NavigationRecomposeBlock(badgeCount, navController, onTopLevelDestinationReselected, changed, 1)
    }
}
