/*
 * No-argument task that cleans up one stream on a connection, with the steps chosen by variant.
 * Variant 1 only removes the stream id from pendingStreams. Any other variant first sends a CANCEL
 * reset through the connection's writer and then removes the id. Every removal is done while
 * holding the connection's lock. The second constructor always sets variant 2, which takes the
 * reset-and-remove path. Each path returns the unit marker, and an IOException from the reset
 * skips the removal.
 */
package app.http2.stream;

import java.io.IOException;
import java.util.List;

import app.room.result.UnitMarker;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;

public final class StreamTask implements Function0 {
    public final int variant;
    public final StreamConnection connection;
    public final int streamId;

    public StreamTask(StreamConnection connection, int streamId, Object payload, int variant) {
        this.variant = variant;
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final Object invoke() {
        int streamId = this.streamId;
        StreamConnection connection = this.connection;
        switch (this.variant) {
            case 0:
                try {
                    // keeps the IOException handler legal for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    // If resetStream throws, control moves to the catch before the lock is taken,
                    // so the id stays in pendingStreams.
                    connection.writer.resetStream(streamId, ErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.pendingStreams.remove(Integer.valueOf(streamId));
                        UnitMarker unit = UnitMarker.INSTANCE;
                    }
                    return UnitMarker.INSTANCE;
                } catch (IOException e) {
                    return UnitMarker.INSTANCE;
                }
            // This branch writes no frame, so it cannot fail with IOException and always removes
            // the id.
            case 1:
                synchronized (connection) {
                    connection.pendingStreams.remove(Integer.valueOf(streamId));
                }
                return UnitMarker.INSTANCE;
            default:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.resetStream(streamId, ErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.pendingStreams.remove(Integer.valueOf(streamId));
                        UnitMarker unit2 = UnitMarker.INSTANCE;
                    }
                    return UnitMarker.INSTANCE;
                } catch (IOException e2) {
                    return UnitMarker.INSTANCE;
                }
        }
    }

    /**
     * Fixes variant at 2, which reaches the default branch of invoke: reset with CANCEL, then
     * remove the id.
     */
    public StreamTask(StreamConnection connection, int streamId, List list, boolean finished) {
        this.variant = 2;
        this.connection = connection;
        this.streamId = streamId;
    }
}
