package app.requestquote2

import app.state.TradesSelectedState
import com.ralravan.consumer.core.model.requestquote.JobRequest
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.o_2

// Callable reference that forwards its seven arguments, continuation included, to the view model's submit call.
class SubmitRequestReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : o_2(arity, receiver, owner, name, signature, flags),
    (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Arguments arrive untyped and in fixed order; a wrong type, or null for a Boolean, fails its
     * cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?): Any? {
        val request = p1 as JobRequest
        val list = p2 as List<*>
        val booleanValue = p3 as Boolean
        val booleanValue1 = p4 as Boolean
        val list1 = p5 as List<*>
        val selectedState = p6 as TradesSelectedState
        val continuation = p7 as Continuation<*>
        // The bound receiver must be a PellaRoViewModel, and the continuation is
        // passed last so the suspend call can resume.
        return PellaRoViewModel.submitJobRequest(
            receiver as PellaRoViewModel,
            request,
            list,
            booleanValue,
            booleanValue1,
            list1,
            selectedState,
            continuation,
        )
    }
}
