/*
 * Checks whether the current screen was reached through a website link whose path begins with a
 * given prefix.
 */
package app.deeplink

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import app.config.ConfigProvider
import app.search7.DeepLinkMatcher

class NavDeepLinkMatcher(
    private val configProvider: ConfigProvider
) : DeepLinkMatcher {
    override fun matchesDeepLink(
        savedState: SavedStateHandle,
        path: String
    ): Boolean {
        // The intent stored in saved state under the navigation controller's deep-link key; it is
        // null if nothing was stored there.
        val intentWithDeepLink: Intent? =
            savedState["android-support-nav:controller:deepLinkIntent"]
        // Only the website host is accepted, not the app scheme, and matching is by prefix, so
        // "/shop" also accepts "/shopping".
        return intentWithDeepLink != null &&
                intentWithDeepLink.data != null &&
                intentWithDeepLink.data?.host == configProvider.websiteHost() &&
                intentWithDeepLink.data?.path != null &&
                intentWithDeepLink.data?.path?.startsWith(
                    path
                ) == true
    }
}
