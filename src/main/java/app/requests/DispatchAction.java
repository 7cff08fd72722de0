/*
 * Zero-argument action that does one of three jobs, chosen by switching_field, using the captured
 * target, id and offset. Kind 0 builds a TradesPagingSource from a TradesPagingFactory. Kind 1
 * delegates to b_2.a with an h_2 target. Any other kind calls v on a connection's y field and
 * reports an IOException through the connection.
 */
package app.requests;

import com.braze.requests.framework.h_2;

import java.io.IOException;

import kotlin.Unit;
import okhttp3.internal.http2.ErrorCode;

public final class DispatchAction implements kotlin.jvm.functions.Function0 {

    public DispatchAction(Object obj, int id, int kind, long offset) {
        this.switching_field = kind;
        this.this$0 = obj;
        this.val$offset = offset;
        this.val$id = id;
    }

    @Override
    public final Object invoke() {
        // Worked example: new DispatchAction(conn, 5, 1024L) stores kind 2, so invoke reaches the
        // default branch and calls conn.y.v(5, 1024L).
        int kind = this.switching_field;
        long offset = this.val$offset;
        int id = this.val$id;
        Object target = this.this$0;
        switch (kind) {
            case 0:
                // Each invoke with kind 0 creates a new paging source rather than reusing an
                // earlier one.
                return ((TradesPagingFactory) target).new TradesPagingSource(offset, id);
            case 1:
                return com.braze.requests.framework.b_2.a((h_2) target, offset, id);
            default:
                {
                    xq0.h_2 connection = (xq0.h_2) target;
                    try {
                        connection.y.v(id, offset);
                    } catch (IOException e) {
                        ErrorCode code = ErrorCode.PROTOCOL_ERROR;
                        connection.a(code, code, e);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * This constructor fixes kind at 2, the default branch, so a connection target always takes
     * the v path.
     */
    public DispatchAction(xq0.h_2 connection, int id, long offset) {
        this.switching_field = 2;
        this.this$0 = connection;
        this.val$id = id;
        this.val$offset = offset;
    }

    public final int switching_field;
    public final Object this$0;
    public final long val$offset;
    public final int val$id;
}
