/*
 * Declares an AutoCloseable pool of untyped items, with give and take operations.
 */
package app.buffer;

public interface BufferPool extends AutoCloseable {

    void give(final Object item);

    Object take();
}
