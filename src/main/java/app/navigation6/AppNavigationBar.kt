/*
 * Builds the bottom bar from the badge count, a NavController and a reselect callback. It diffs
 * these three inputs into a dirty mask and reads the current top level destination as state. The
 * items are filled by a NavigationItemsContent with variant 0, and a NavigationRecomposeBlock with
 * variant 0 is set on the scope that endRestartGroup returns.
 */
package app.navigation6

import androidx.compose.material3.p7_2
import androidx.compose.material3.r9_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ralravan.consumer.main.view.route.TopLevelDestination
import designsystem.ModifierExtensions
import app.navigation7.TopLevelNavigation
import testtag.TestTags
import androidx.navigation.NavController
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T

fun AppNavigationBar(
    badgeCount: Int,
    navController: NavController,
    onTopLevelDestinationReselected: (TopLevelDestination) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-33880074)
    // Each input adds 4, 32 or 256 when it changed and 2, 16 or 128 when it did not; with changed
    // = 0 and only navController changed, dirty = 2|32|128 = 162.
    val dirty = changed or (if (composerImpl.changed(badgeCount)) 4 else 2) or (if (composerImpl.changedInstance(navController)) 32 else 16) or
        (if (composerImpl.changedInstance(onTopLevelDestinationReselected)) 256 else 128)
    // (dirty and 0x93) equals 146 only when all three inputs report unchanged and bit 0 is clear;
    // for 162 it gives 130, so the second argument is true.
    if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
        // shr 3 moves navController's 16 or 32 down to 2 or 4, and 0xe keeps bits 1 to 3 as the
        // callee's mask.
        val selectedDestination = TopLevelNavigation.currentTopLevelDestinationState(navController, composerImpl, (dirty shr 3) and 0xe)
        val modifierCompanion = Modifier
        val taggedModifier = TestTags.testTag(modifierCompanion, "NavigationBar", false)
        // The test tag comes first in the chain and the elevation shadow is appended after it with
        // then.
        val modifier = taggedModifier.then(ModifierExtensions.elevationShadow(modifierCompanion, 8, null, 30))
        r9_2.a(
            modifier,
            p7_2.a(composerImpl).p,
            0L,
            0,
            null,
            o1.c_2.d(1171787293, NavigationItemsContent(navController, onTopLevelDestinationReselected, selectedDestination, badgeCount, 0), composerImpl),
            composerImpl,
            199680,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = NavigationRecomposeBlock(badgeCount, navController, onTopLevelDestinationReselected, changed, 0)
    }
}
