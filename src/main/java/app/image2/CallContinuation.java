/*
 * Bridges a callback-style HTTP call to a suspended continuation: onResponse resumes it with the
 * response, onFailure resumes it with a wrapped failure, and invoke, acting as a cancellation
 * handler, cancels the underlying call. A failure reported after the call was cancelled is
 * dropped, so cancelling never resumes the continuation with that IOException.
 */
package app.image2;

import java.io.IOException;

import app.chat.ui2.ChatUiKt;
import app.net.http.Callback2;
import app.net.http.CloneableCall;
import app.net.transport.TransportCall;
import app.review.ui2.ContinuationResult;
import app.room.result.UnitMarker;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import app.room.result.v_2;
import okhttp3.Response;

public final class CallContinuation implements Callback2, Function1 {
    public final CloneableCall call;
    public final ContinuationResult continuation;

    public CallContinuation(CloneableCall cloneableCall, ContinuationResult continuation) {
        this.call = cloneableCall;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cause is cast but not used; any reason leads to the same cancel.
        Throwable cause = (Throwable) obj;
        // Anything thrown by cancel is swallowed, so this handler itself never throws.
        try {
            ((TransportCall) this.call).cancel();
        } catch (Throwable unused) {
        }
        return UnitMarker.INSTANCE;
    }

    @Override
    public final void onFailure(CloneableCall cloneableCall, IOException e) {
        // Only failures of calls that were not canceled reach the continuation.
        if (!((TransportCall) cloneableCall).canceled) {
            Continuation continuation = this.continuation;
            int i = v_2.b;
            // The exception passes through ChatUiKt.wrapFailure before resumeWith, unlike
            // onResponse, which resumes with the response as is.
            continuation.resumeWith(ChatUiKt.wrapFailure(e));
        }
    }

    @Override
    public final void onResponse(CloneableCall cloneableCall, Response response) {
        int i = v_2.b;
        // The response is resumed with no status check, so HTTP error codes arrive as ordinary
        // responses.
        this.continuation.resumeWith(response);
    }
}
