/*
 * Keys android.resource requests by appending the night-mode bits of the current uiMode, so day
 * and night variants get different keys; other schemes return null.
 */
package app.extract

import android.content.res.Configuration
import app.coroutines.tasks.ExtractionContext
import image.loader.ImageRequest

class ResourceKeyer : Keyer<ImageRequest> {

    override fun key(data: ImageRequest, options: ExtractionContext): String? {
        return if (data.scheme == "android.resource") {
            data.toString() + ':' + (options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } else {
            null
        }
    }
}
