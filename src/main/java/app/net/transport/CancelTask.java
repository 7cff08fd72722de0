/*
 * When the timeout fires, the timedOut hook cancels the wrapped Cancelable.
 */
package app.net.transport;

import app.io.stream.TimeoutTask;

public final class CancelTask extends TimeoutTask {
    public final Cancelable call;

    public CancelTask(Cancelable cancelable) {
        this.call = cancelable;
    }

    @Override
    public final void timedOut() {
        this.call.cancel();
    }
}
