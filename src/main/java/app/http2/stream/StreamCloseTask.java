/*
 * Task that discards a stream's pending input and cancels the stream. It skips byteCount bytes
 * from the source buffer, sends a stream reset with ErrorCode.CANCEL through the connection's
 * writer, then removes the stream id from pendingStreams while holding the connection's lock. An
 * IOException from the skip or the reset jumps past the removal, so the id then stays in
 * pendingStreams. The unit marker is returned either way.
 */
package app.http2.stream;

import java.io.IOException;

import app.io.stream.Buffer2;
import app.room.result.UnitMarker;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;

public final class StreamCloseTask implements Function0 {
    public final StreamConnection connection;
    public final int streamId;
    public final Buffer2 source;
    public final int byteCount;

    public StreamCloseTask(StreamConnection connection, int streamId, Buffer2 source, int byteCount, boolean finished) {
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final Object invoke() {
        StreamConnection connection = this.connection;
        int streamId = this.streamId;
        Buffer2 source = this.source;
        int byteCount = this.byteCount;
        try {
            // keeps the IOException handler legal for the compiler
            if (false) {
                throw (IOException) null;
            }
            source.skip(byteCount);
            connection.writer.resetStream(streamId, ErrorCode.CANCEL);
            // Locking on the connection object serializes this removal with the other blocks that
            // synchronize on the same connection around pendingStreams.
            synchronized (connection) {
                connection.pendingStreams.remove(Integer.valueOf(streamId));
                UnitMarker unit = UnitMarker.INSTANCE;
            }
        } catch (IOException e) {
        }
        return UnitMarker.INSTANCE;
    }
}
