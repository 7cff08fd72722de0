/*
 * Iterates over the elements of a RecomposeAction ring buffer. It copies the size and head at
 * construction and then counts remaining down to zero.
 */
package app.collections2;

public final class ArrayRingIterator extends ComponentHelpers {
    public final RecomposeAction array;

    public int index;
    public int remaining;


    public ArrayRingIterator(RecomposeAction array) {
        this.array = array;
        this.remaining = array.size;
        this.index = array.head;
    }

    // Walks the ring buffer from its head, wrapping around at capacity
    @Override
    public final void computeNext() {
        // When no elements remain, state is set to 2 and nextValue is left unchanged.
        if (remaining == 0) {
            state = 2;
            return;
        }

        nextValue = array.elements[index];
        state = 1;
        // Example: capacity 4, head 3, size 2 yields index 3, then index 0.
        index = (index + 1) % array.capacity;
        remaining -= 1;
    }
}
