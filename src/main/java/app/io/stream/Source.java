/*
 * Reads bytes into a caller's Buffer, up to byteCount per call, and returns a long count.
 */
package app.io.stream;

import java.io.Closeable;

public interface Source extends Closeable {
    public long read(Buffer sink, long byteCount);

    public Timeout timeout();
}
