// Bridge: qm0.k_2 stands for kotlin.coroutines.EmptyCoroutineContext; the dump reads it as the static field `k_2.a`.
package qm0

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object k_2 {
    /** EmptyCoroutineContext */
    @JvmField
    val a: CoroutineContext = EmptyCoroutineContext
}
