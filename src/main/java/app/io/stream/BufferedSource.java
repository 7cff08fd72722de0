/*
 * Declares a source that adds typed reads on top of Source and ReadableByteChannel, backed by an
 * internal Buffer. It covers big-endian and little-endian ints, shorts and longs, decimal and hex
 * longs, UTF-8 text, and byte strings. Methods declared with EOFException signal that too few
 * bytes are available. Callers can check availability first with request, require or exhausted,
 * search ahead with indexOf, indexOfAny, rangeEquals or select, and look ahead without consuming
 * through peek.
 */
package app.io.stream;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    public long indexOf(ByteString bytes);

    public long readAll(BufferedSink sink);

    public int select(Options options);

    public long readDecimalLong() throws EOFException;

    public String readUtf8(long byteCount);

    public long readHexadecimalLong() throws EOFException;

    public InputStream inputStream();

    public String readString(Charset charset);

    public int readIntLe() throws EOFException;

    /**
     * Returns this source's internal buffer.
     */
    public Buffer buffer();

    public ByteString readByteString();

    public boolean exhausted();

    /**
     * Reports a shortage through its boolean result, whereas require reports it by throwing
     * EOFException.
     */
    public boolean request(long byteCount);

    public void require(long byteCount) throws EOFException;

    public void readFully(Buffer sink, long byteCount) throws EOFException;

    public String readUtf8();

    /**
     * The limit bounds how far the line search may go, and a shortage surfaces as EOFException.
     */
    public String readUtf8LineStrict(long limit) throws EOFException;

    public boolean rangeEquals(long offset, ByteString bytes);

    public int readUtf8CodePoint() throws EOFException;

    public BufferedSource peek();

    public ByteString readByteString(long byteCount) throws EOFException;

    public byte readByte() throws EOFException;

    public void readFully(byte[] sink) throws EOFException;

    public int readInt() throws EOFException;

    public long readLong() throws EOFException;

    public short readShort() throws EOFException;

    public void skip(long byteCount) throws EOFException;

    public long indexOfAny(ByteString targetBytes);

    public short readShortLe() throws EOFException;

    public byte[] readByteArray() throws EOFException;

    public long readLongLe() throws EOFException;
}
