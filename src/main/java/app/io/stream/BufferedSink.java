/*
 * Declares a sink that adds typed writes (UTF-8 text, decimal and hex longs, ints, shorts, bytes,
 * byte strings) on top of Sink and WritableByteChannel, backed by an internal Buffer. Most write
 * methods return BufferedSink, so calls can be chained.
 */
package app.io.stream;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    public BufferedSink emitCompleteSegments();

    public BufferedSink writeDecimalLong(long value);

    public BufferedSink writeUtf8(String string);

    /**
     * Unlike the chained writers, this returns a long count rather than the sink.
     */
    public long writeAllFrom(Source source);

    public BufferedSink writeHexadecimalLong(long value);

    /**
     * Returns this sink's internal buffer.
     */
    public Buffer buffer();

    public BufferedSink writeUtf8Range(int beginIndex, int endIndex, String string);

    @Override
    public void flush();

    public BufferedSink writeByteString(ByteString byteString);

    public BufferedSink write(byte[] source);

    public BufferedSink write(byte[] source, int offset, int byteCount);

    public BufferedSink writeByte(int byteValue);

    public BufferedSink writeInt(int intValue);

    public BufferedSink writeShort(int shortValue);
}
