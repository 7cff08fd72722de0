/*
 * Pairs a Deflater at default compression with nowrap set, so its output has no zlib header or
 * checksum, with a g_2 buffer and an m_2 built over both; client is kept as given. close delegates
 * only to deflaterSink.
 */
package app.zip;

import app.io.stream.g_2;
import app.io.stream.m_2;
import app.io.stream.o0_2;

import java.io.Closeable;
import java.util.zip.Deflater;

public final class DeflatingSink implements Closeable {
    public final g_2 buffer;
    public final m_2 deflaterSink;
    public final Deflater deflater = new Deflater(-1, true);
    public final boolean client;

    public DeflatingSink(boolean client) {
        this.client = client;
        g_2 buffer = new g_2();
        this.buffer = buffer;
        this.deflaterSink = new m_2((o0_2) buffer, this.deflater);
    }

    @Override
    public final void close() {
        this.deflaterSink.close();
    }
}
