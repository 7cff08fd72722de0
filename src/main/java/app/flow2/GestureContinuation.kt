package app.flow2

import androidx.compose.foundation.gestures.a_2
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.j0_2

class GestureContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var state: FlingDecayController? = null
    var ref: j0_2? = null
    var result: Any? = null
    var resumeFlags = 0

    override fun invokeSuspend(p1: Any?): Any? {
        // Kept so the callee can read the resumed value from this object.
        result = p1
        // the sign bit tells the callee it is being resumed rather than called fresh
        resumeFlags = resumeFlags or Int.MIN_VALUE
        // Passes itself back so the callee sees the flag and its saved fields.
        return a_2.a(null, 0L, this)
    }
}
