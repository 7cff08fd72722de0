package app.collections3;

public final class EntryIterator extends ArrayIterator{

    /**
     * Returns the next element in the iteration.
     *
     * @return the next element in the iteration
     */
    @Override
    public Object next() {
        // Java evaluates arguments left to right, so this reads the key slot, then the value slot,
        // and moves on one pair.
        return new MapEntry(elements[position++], elements[position++]);
    }
}
