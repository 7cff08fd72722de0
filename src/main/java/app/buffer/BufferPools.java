/*
 * Holds one shared ByteArrayPool, created when this class is first initialized.
 */
package app.buffer;

public abstract class BufferPools {

    public static final ByteArrayPool pool = new ByteArrayPool();
}
