package customtabs

import android.app.Activity
import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection

/**
 * The Custom Tabs connection OpenIdAuthManagementActivity binds: once the browser's service is
 * connected, the sign-in page (the URL the activity was started with, as its data) opens in a
 * Custom Tab on that browser. The page's redirect comes back to the activity as a new intent.
 */
class AuthCustomTabsConnection(private val activity: Activity) : CustomTabsServiceConnection() {

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        client.warmup(0L)
        // Without a page to open there is nothing to show; the activity waits for its result.
        val page = activity.intent?.data ?: return
        val customTabsIntent = CustomTabsIntent.Builder(client.newSession(null)).build()
        customTabsIntent.intent.setPackage(name.packageName)
        customTabsIntent.launchUrl(activity, page)
    }

    override fun onServiceDisconnected(name: ComponentName) {
    }
}
