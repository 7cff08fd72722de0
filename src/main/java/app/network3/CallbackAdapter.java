/*
 * Bridges an asynchronous HTTP call to a waiting coroutine. onResponse resumes the continuation
 * with the raw response, and onFailure resumes it with a wrapped IOException after the canceled
 * check. invoke takes a cause, ignores it and cancels the stored call as a TransportCall.
 */
package app.network3;

import app.chat.ui2.ChatUiKt;
import kotlin.jvm.functions.Function1;
import app.net.http.Callback2;
import app.net.http.CloneableCall;
import app.net.transport.TransportCall;
import app.review.ui2.ContinuationResult;
import app.room.result.Result;
import app.room.result.UnitMarker;

import kotlin.coroutines.Continuation;

import java.io.IOException;

import okhttp3.Response;

public final class CallbackAdapter implements Callback2, Function1 {
    /**
     * The call to cancel from invoke. The callbacks check the call passed to them, not this field.
     */
    public final CloneableCall call;
    public final ContinuationResult continuation;

    public CallbackAdapter(CloneableCall call, ContinuationResult continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object cause) {
        Throwable throwable = (Throwable) cause;
        try {
            ((TransportCall) call).cancel();
        } catch (Throwable ignored) {}
        return UnitMarker.INSTANCE;
    }

    @Override
    public final void onFailure(CloneableCall call, IOException exception) {
        // A cancelled call is not reported as a failure
        if (!((TransportCall) call).canceled) {
            Continuation continuation = this.continuation;
            int value = Result.marker;
            // The IOException goes through ChatUiKt.wrapFailure first, so the continuation
            // receives the wrapped form rather than a thrown exception.
            continuation.resumeWith(ChatUiKt.wrapFailure(exception));
        }
    }

    @Override
    public final void onResponse(CloneableCall call, Response response) {
        int value = Result.marker;
        // No status check happens here. A 404 or 500 response resumes the continuation just like a
        // 200.
        this.continuation.resumeWith(response);
    }
}
