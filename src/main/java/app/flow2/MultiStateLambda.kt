/*
 * Runs one of seven small suspend bodies. Each invoke builds a fresh instance through create,
 * stores the first argument in receiver and starts invokeSuspend with Unit, which then acts as a
 * resumable state machine keyed by label. Body 0 suspends repeatedly while a scope's context stays
 * active. Bodies 1 and 3 emit a fixed value, true or DefaultItems.items, to a FlowCollector.
 * Bodies 2, 4, 5 and the else body pass a state instance to the collector's c method.
 */
package app.flow2

import androidx.compose.material3.d4_2
import androidx.compose.runtime.h2_2
import app.chat.ui2.throwOnFailure
import app.defaults.DefaultItems
import app.job.isContextActive
import app.result.LoadingState
import app.state.PendingState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

// stateId selects which of the merged lambda bodies runs
class MultiStateLambda(arity: Int, completion: Continuation<*>?, val stateId: Int) : SuspendLambda(arity, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 on the first run and 1 after a body has suspended; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0
    /**
     * Holds the argument given to invoke: a scope for body 0 and a FlowCollector for the others.
     */
    var receiver: Any? = null

    /**
     * Each cast matches what its body reads later, so a wrong argument type fails here with
     * ClassCastException; p2 becomes the completion of the new instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (stateId) {
        0 -> (create(p1 as rp0.c0_2, p2 as Continuation<*>) as MultiStateLambda).invokeSuspend(Unit)
        1 -> (create(p1 as FlowCollector<*>, p2 as Continuation<*>) as MultiStateLambda).invokeSuspend(Unit)
        2 -> (create(p1 as FlowCollector<*>, p2 as Continuation<*>) as MultiStateLambda).invokeSuspend(Unit)
        3 -> (create(p1 as FlowCollector<*>, p2 as Continuation<*>) as MultiStateLambda).invokeSuspend(Unit)
        4 -> (create(p1 as FlowCollector<*>, p2 as Continuation<*>) as MultiStateLambda).invokeSuspend(Unit)
        5 -> (create(p1 as FlowCollector<*>, p2 as Continuation<*>) as MultiStateLambda).invokeSuspend(Unit)
        else -> (create(p1 as FlowCollector<*>, p2 as Continuation<*>) as MultiStateLambda).invokeSuspend(Unit)
    }


    /**
     * A new instance per call gives every run its own label and receiver. Any stateId outside 0 to
     * 5 maps to 6, which still selects the else body, so behaviour is unchanged.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (stateId) {
        0 -> MultiStateLambda(2, completion, 0).apply {
            receiver = value
        }
        1 -> MultiStateLambda(2, completion, 1).apply {
            receiver = value
        }
        2 -> MultiStateLambda(2, completion, 2).apply {
            receiver = value
        }
        3 -> MultiStateLambda(2, completion, 3).apply {
            receiver = value
        }
        4 -> MultiStateLambda(2, completion, 4).apply {
            receiver = value
        }
        5 -> MultiStateLambda(2, completion, 5).apply {
            receiver = value
        }
        else -> MultiStateLambda(2, completion, 6).apply {
            receiver = value
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (stateId) {
            0 -> {
                when (label) {
                            0 -> throwOnFailure(result)
                            1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After a resume this rereads the scope that the loop saved into receiver on the
                // previous pass.
                val coroutineScope = receiver as rp0.c0_2
                while (isContextActive(coroutineScope.coroutineContext)) {
                    // Saving the scope before suspending is what lets the read above recover it
                    // when the coroutine resumes.
                    receiver = coroutineScope
                    label = 1
                    // If the call suspends, control returns to the caller, and a later resume
                    // reenters with label 1 and goes back into the loop. If it does not suspend,
                    // the loop simply checks the context again.
                    if (h2_2.l(context).v(this, d4_2(28)) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        label = 1
                        // Label is set to 1 before emit, so a resume lands in the label 1 branch
                        // and finishes. This means true is emitted only once per invoke.
                        if ((this.receiver as FlowCollector<Any>).emit(true, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            2 -> {
                // Read into a local first because the field is cleared before the call.
                val collector = this.receiver as FlowCollector<Any>?
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        // Clearing the field drops the collector reference while suspended; the
                        // label 1 path does not need it again. The !! below throws if invoke was
                        // given null.
                        receiver = null
                        label = 1
                        if (collector!!.c(PendingState.instance, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            3 -> {
                when (label) {
                            0 -> {
                                throwOnFailure(result)
                                label = 1
                                // Same one-shot pattern as body 1, emitting DefaultItems.items
                                // instead of true.
                                if ((receiver as FlowCollector<Any>).emit(DefaultItems.items, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                            1 -> throwOnFailure(result)
                            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                Unit
            }
            4 -> {
                val collector = this.receiver as FlowCollector<Any>?
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        receiver = null
                        label = 1
                        // Bodies 4, 5 and the else body are identical and all pass
                        // LoadingState.instance.
                        if (collector!!.c(LoadingState.instance, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            5 -> {
                val collector = this.receiver as FlowCollector<Any>?
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        receiver = null
                        label = 1
                        if (collector!!.c(LoadingState.instance, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            else -> {
                // Reached for stateId 6, which create produces for any id outside 0 to 5.
                val collector = this.receiver as FlowCollector<Any>?
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        receiver = null
                        label = 1
                        if (collector!!.c(LoadingState.instance, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }
}
