// Bridge: getStatusBarColor of app.chat.compose3.ChatComposeUtils is R8's name for the window width
// size class read (app.layout.f_2's values: 1 medium from 600dp wide, 2 expanded from 840dp).
package app.chat.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration

object ChatComposeUtils {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun getStatusBarColor(composer: Composer): Int {
        val width = composer.consume(LocalConfiguration).screenWidthDp
        return if (width >= 840) 2 else if (width >= 600) 1 else 0
    }
}
