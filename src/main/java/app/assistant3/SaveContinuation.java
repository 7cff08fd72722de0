/*
 * Keeps the suspended state of a call to AssistantChatRepository.sendMessage. On resume it records
 * the result, marks label, and calls sendMessage again with itself.
 */
package app.assistant3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.room.result.v_2;

public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AssistantChatRepository source;

    public SaveContinuation(AssistantChatRepository source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags a resume so the callee reuses this continuation
        this.label |= Integer.MIN_VALUE;
        // null is passed for all three leading arguments. This continuation is the only real
        // argument.
        Object ret = source.sendMessage(null, null, null, this);
        // A suspension marker is passed straight up. Only a completed value is wrapped by v_2.box.
        if (ret == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return ret;
        }
        return v_2.box(ret);
    }
}
