/*
 * Kotlin coroutine continuation for the suspend function ConsumerComposeUtilsKt.transferToFile.
 * Its public fields hold that function's values across a suspension, and invokeSuspend re-enters
 * the function with null arguments and this continuation.
 */
package app.continuation;

import app.compose.util.ConsumerComposeUtilsKt;
import java.io.Closeable;

public final class ClosableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int state;
    public Closeable stream;
    public Object result;

    public ClosableContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.state |= Integer.MIN_VALUE;
        // After the OR above, a state of 1 reads as -2147483647.
        return ConsumerComposeUtilsKt.transferToFile(null, null, null, this);
    }
}
