// Bridge: j8.a_2 is an R8-merged facade; the member bridged here stands for kotlinx.coroutines.CoroutineScopeKt.CoroutineScope (c).
package j8

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object a_2 {
    /** CoroutineScope(context). */
    @JvmStatic
    fun c(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
