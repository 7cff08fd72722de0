// Bridge: app.chat.compose3.s_2 is an R8-merged class; its Z stands for kotlinx.coroutines
// BuildersKt.launch$default (the int is the $default mask, as in ChatComposeUtils).
package app.chat.compose3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object s_2 {
    @JvmStatic
    fun Z(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = ChatComposeUtils.launch(scope, context, start, block, mask)
}
