/*
 * Exposes a RealCall's request sink and response source as a Pipe. Both streams are built once in
 * the constructor and returned as they are, and cancel goes to the call's exchange codec.
 */
package app.net.transport;

import app.io.stream.Pipe;
import app.io.stream.Sink;
import app.io.stream.Source2;

public final class ExchangeStreams implements Pipe {
    public final RealCall call;
    public final RealCall.RequestSink sinkStream;
    public final RealCall.ResponseSource sourceStream;

    public ExchangeStreams(RealCall realCall) {
        this.call = realCall;
        // Both streams take their first argument from exchangeCodec.trailers(), so that must be
        // usable when this object is built.
        this.sinkStream = realCall.new RequestSink(realCall.exchangeCodec.trailers().awaitResponse(), -1L, true);
        this.sourceStream = realCall.new ResponseSource(realCall.exchangeCodec.trailers().codec(), -1L, true);
    }

    @Override
    public final Sink sinkSide() {
        return this.sinkStream;
    }

    @Override
    public final Source2 sourceSide() {
        return this.sourceStream;
    }

    @Override
    public final void cancel() {
        this.call.exchangeCodec.cancel();
    }
}
