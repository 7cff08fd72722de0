// Bridge: the coroutine builders of app.chat.compose3.ChatComposeUtils stand for kotlinx.coroutines
// BuildersKt.launch (R8 merged them into this class under three names). The int is the $default
// mask: bit 1 defaults the context, bit 2 the start. getStatusBarColor is R8's name for the window
// width size class read (app.layout.f_2's values: 1 medium from 600dp wide, 2 expanded from 840dp).
package app.chat.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchJob

object ChatComposeUtils {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun getStatusBarColor(composer: Composer): Int {
        val width = composer.consume(LocalConfiguration).screenWidthDp
        return if (width >= 840) 2 else if (width >= 600) 1 else 0
    }

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launchJob(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block,
    )

    @JvmStatic
    fun deferredLoad(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = launch(scope, context, start, block, mask)

    @JvmStatic
    fun asyncDeferred(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = launch(scope, context, start, block, mask)
}
