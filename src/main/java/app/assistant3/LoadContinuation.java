/*
 * Keeps the suspended state of a call to AssistantChatRepository.fetchStatus. On resume it stores
 * the incoming result, sets the sign bit of label, and calls fetchStatus again with itself as the
 * continuation.
 */
package app.assistant3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.room.result.v_2;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AssistantChatRepository source;

    public LoadContinuation(AssistantChatRepository source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags a resume so the callee reuses this continuation
        this.label |= Integer.MIN_VALUE;
        Object ret = source.fetchStatus(this);
        // COROUTINE_SUSPENDED goes back unchanged so the caller also suspends. Only a finished
        // result passes through v_2.box.
        if (ret == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return ret;
        }
        return v_2.box(ret);
    }
}
