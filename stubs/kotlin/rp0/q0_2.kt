// Bridge: rp0.q0_2 stands for kotlinx.coroutines.Dispatchers; the dump reads two dispatchers as static fields:
// `a` where the callers do blocking work (saving, account requests) = Dispatchers.IO, `b` = Dispatchers.Default.
package rp0

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object q0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val b: CoroutineDispatcher = Dispatchers.Default
}
