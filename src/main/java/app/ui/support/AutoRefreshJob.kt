/*
 * Coroutine body driven by label. The first run reads the count once, checks every condition, and
 * calls e0_2.f only when all of them pass, returning COROUTINE_SUSPENDED if that call suspends.
 * invoke starts each run on a fresh copy made by create, so a label left by an earlier run is
 * never reused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import androidx.compose.runtime.State
import app.chat.model.LayoutState
import lazy.list.e0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that calls [e0_2.f] with 0 on [controller] when [layoutState] is set,
 * [index] is -1, `controller.i.a()` is false, [enabled] is true and [countState] is below 3.
 */
class AutoRefreshJob(
    val index: Int,
    val layoutState: LayoutState?,
    val enabled: Boolean,
    val controller: e0_2,
    val countState: State,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    // 0 before the call to e0_2.f, 1 when resumed after it suspended
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // The count is read once per run; for example, a count of 3 or more means e0_2.f
                // is not called.
                val count = (countState.value as Number).toInt()
                val channelsEmpty = controller.i.a()
                if (layoutState != null && index == -1 && !channelsEmpty && enabled && count < 3) {
                    // label is set before the call so that, if e0_2.f suspends, the resumption
                    // enters branch 1 instead of checking the conditions again and calling it a
                    // second time.
                    label = 1
                    if (e0_2.f(controller, 0, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            // On resumption after e0_2.f, a failure of that call is rethrown here; otherwise the
            // run finishes with Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as AutoRefreshJob).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AutoRefreshJob(
            index, layoutState, enabled, controller, countState,
            completion as Continuation<Any?>,
        )
    }
}
