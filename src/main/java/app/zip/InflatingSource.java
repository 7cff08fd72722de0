/*
 * Holds a g_2 buffer made by the constructor, plus an Inflater and a y_2 source that the
 * constructor leaves null; client is kept as given. close closes the source if present and clears
 * both references.
 */
package app.zip;

import app.io.stream.g_2;
import app.io.stream.y_2;

import java.io.Closeable;
import java.util.zip.Inflater;

public final class InflatingSource implements Closeable {
    public final g_2 buffer;
    public Inflater inflater;
    public y_2 source;
    public final boolean client;

    public InflatingSource(boolean client) {
        this.client = client;
        this.buffer = new g_2();
    }

    @Override
    public final void close() {
        y_2 inflaterSource = this.source;
        if (inflaterSource != null) {
            inflaterSource.close();
        }
        // Clearing both fields makes a second close a no-op, since the null check then skips the
        // source.
        this.source = null;
        this.inflater = null;
    }
}
