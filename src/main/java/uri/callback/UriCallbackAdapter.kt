/*
 * Forwards each URI received through UriCallback to the launcher's openUrl, unchanged.
 */
package uri.callback

import app.common.CustomTabsLauncher
import app.compat3.UriCallback

class UriCallbackAdapter(
    private val handler: CustomTabsLauncher
) : UriCallback {

    override fun onUri(uri: String) {
        handler.openUrl(uri = uri)
    }
}
