/*
 * A pool whose buffers are new 4096-byte arrays; it passes 128 to the base constructor.
 */
package app.buffer;

public final class ByteArrayPool extends BufferPoolBase {

    public ByteArrayPool() {
        super(128);
    }

    @Override
    public final Object createBuffer() {
        return new byte[4096];
    }
}
