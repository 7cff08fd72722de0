/*
 * Exposes the two ends of a pipe as a Source and a Sink, plus a cancel operation.
 */
package app.io.stream;

public interface Pipe {
    Source sourceSide();

    void cancel();

    Sink sinkSide();
}
