/*
 * Profile screen entry point that wraps ProfileLauncherContent in a padded card, handing it a
 * custom-tabs launcher and the caller's interaction callback.
 */
package app.compose.singletons

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.CustomTabsLauncher
import designsystem.AppCard
import dimens.screenHorizontalPadding

@Composable
fun ProfileScreen(onUserInteraction: (String) -> Unit) {
    // Created here through rememberLauncher and passed down unchanged.
    val customTabsLauncher = CustomTabsLauncher.rememberLauncher()

    AppCard(modifier = Modifier.padding(horizontal = screenHorizontalPadding(), vertical = 12.dp)) {
        ProfileLauncherContent(
            customTabsLauncher = customTabsLauncher,
            onUserInteraction = onUserInteraction
        )
    }
}
