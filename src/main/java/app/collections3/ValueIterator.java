package app.collections3;

public final class ValueIterator extends ArrayIterator{

    /**
     * Returns the next element in the iteration.
     *
     * @return the next element in the iteration
     */
    @Override
    public Object next() {
        // Keys and values alternate in the array.
        Object value = elements[position + 1];
        // The value sits one slot after its key, so step over both to reach the next pair.
        position += 2;
        return value;
    }
}
