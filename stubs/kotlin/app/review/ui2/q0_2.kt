// Bridge: app.review.ui2.q0_2 stands for kotlinx.coroutines.Dispatchers (as rp0.q0_2 does); the app
// reads `a` where the callers do blocking work (the pager's flow) = Dispatchers.IO.
package app.review.ui2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object q0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.IO
}
