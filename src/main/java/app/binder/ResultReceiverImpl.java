/*
 * Binds a support-library ResultReceiver to the binder stub, so result transactions that arrive
 * through the stub reach that receiver through the public receiver field.
 */
package app.binder;

import android.support.v4.os.ResultReceiver;

public final class ResultReceiverImpl extends ResultReceiverStub {

    public final ResultReceiver receiver;

    public ResultReceiverImpl(ResultReceiver resultReceiver) {
        super();
        this.receiver = resultReceiver;
    }
}
