/*
 * Exposes the coroutine library's COROUTINE_SUSPENDED sentinel, which a suspending function
 * returns to show it has suspended instead of producing a value.
 */
package app.room.result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CoroutineState {
    public static final CoroutineSingletons COROUTINE_SUSPENDED;

    static {
        int marker = DefaultDurationKt.MARKER;
        COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
