/*
 * Wraps a sink so an IOException from write, flush or close sets hasErrored and goes to onError
 * instead of propagating. Once the flag is set, writes discard their bytes, but flush and close
 * still reach the delegate and may report further errors.
 */
package app.cache;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okio.Buffer;
import app.io.stream.Sink;
import app.io.stream.Timeout;

/** A sink that reports the delegate's IOExceptions to a callback instead of throwing them. */
public final class FaultHidingSink implements Sink {

    /**
     * Set by any caught IOException and never cleared, so the sink stays in discard mode for later
     * writes.
     */
    public boolean hasErrored;
    public final Sink delegate;
    public final Function1 onError;

    public FaultHidingSink(Sink delegate, Function1 onError) {
        this.delegate = delegate;
        this.onError = onError;
    }

    @Override 
    public void write(Buffer source, long byteCount) throws IOException {
        if (hasErrored) {
            // Skipping consumes the bytes, so the caller's buffer drains as if they had been
            // written.
            source.skip(byteCount);
           return;
        }
        try {
            delegate.write(source, byteCount);
        } catch (IOException e) {
            hasErrored = true;
            onError.invoke(e);
        }
    }

    @Override 
    public void close() {
        try {
            delegate.close();
        } catch (IOException e) {
            hasErrored = true;
            onError.invoke(e);
        }
    }

    @Override 
    public void flush() {
        try {
            delegate.flush();
        } catch (IOException e) {
            hasErrored = true;
            onError.invoke(e);
        }
    }

    @Override 
    public Timeout timeout() {
        return delegate.timeout();
    }
}
