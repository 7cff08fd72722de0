/*
 * Builds navigation deep links that let one route be opened from the app scheme or from any of
 * several website URL prefixes, with the same path suffix joined onto every base URL.
 */
package app.deeplink

import android.content.Intent
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import app.config.ConfigProvider
import app.search7.SearchSource

class DeepLinkIntentBuilder(
    configProvider: ConfigProvider,
) : SearchSource {

    private val urls = listOf(
        "${configProvider.appScheme()}://",
        "https://site.example/consumer/",
        "https://${configProvider.websiteHost()}/consumer/",
        "https://${configProvider.websiteHost()}/"
    )

    /**
     * Results are grouped by value, then by base URL, so each value adds four links; passing no
     * values returns an empty list.
     */
    override fun search(vararg values: String): MutableList<NavDeepLink> {
        val result = mutableListOf<NavDeepLink>()
        values.forEach { value ->
            val deepLinks = urls.map { url ->
                navDeepLink {
                    uriPattern = url + value
                    action = Intent.ACTION_VIEW
                }
            }
            result.addAll(deepLinks)
        }
        return result
    }

}
