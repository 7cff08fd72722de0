package app.collections3;

public final class KeyIterator extends ArrayIterator{

    /**
     * Returns the next element in the iteration.
     *
     * @return the next element in the iteration
     */
    @Override
    public Object next() {
        // Keys and values alternate in the array.
        Object key = elements[position];
        // Also step past the value slot, so position lands on the next key.
        position += 2;
        return key;
    }
}
