/*
 * TokenList is a MutableList that sends every operation to a private ArrayList. Its overrides are
 * final, so subclasses can add behavior but cannot change how elements are stored. pop adds
 * stack-style removal of the last element on top of the normal list operations.
 */
package app.lexer

open class TokenList<E> : MutableList<E> {
    /**
     * Because the backing list is private, every read and write goes through the forwarding
     * members below.
     */
    private val delegate = ArrayList<E>()

    final override val size: Int
        get() = delegate.size

    final override fun add(element: E): Boolean = delegate.add(element)

    final override fun add(index: Int, element: E) = delegate.add(index, element)

    final override fun addAll(index: Int, elements: Collection<E>): Boolean =
        delegate.addAll(index, elements)

    final override fun addAll(elements: Collection<E>): Boolean = delegate.addAll(elements)

    final override fun clear() = delegate.clear()

    final override fun contains(element: E): Boolean = delegate.contains(element)

    final override fun containsAll(elements: Collection<E>): Boolean =
        delegate.containsAll(elements)

    final override fun get(index: Int): E = delegate[index]

    final override fun indexOf(element: E): Int = delegate.indexOf(element)

    final override fun isEmpty(): Boolean = delegate.isEmpty()

    /**
     * The iterators come straight from the ArrayList, so removing through them changes this list
     * directly.
     */
    final override fun iterator(): MutableIterator<E> = delegate.iterator()

    final override fun lastIndexOf(element: E): Int = delegate.lastIndexOf(element)

    final override fun listIterator(): MutableListIterator<E> = delegate.listIterator()

    final override fun listIterator(index: Int): MutableListIterator<E> =
        delegate.listIterator(index)

    /**
     * On an empty list, last() throws NoSuchElementException before anything is removed. For [a,
     * b], pop returns b and leaves [a].
     */
    fun pop(): E {
        val result = last()
        removeAt(delegate.size - 1)
        return result
    }

    final override fun remove(element: E): Boolean = delegate.remove(element)

    final override fun removeAt(index: Int): E = delegate.removeAt(index)

    final override fun removeAll(elements: Collection<E>): Boolean =
        delegate.removeAll(elements)

    final override fun retainAll(elements: Collection<E>): Boolean =
        delegate.retainAll(elements)

    final override fun set(index: Int, element: E): E = delegate.set(index, element)

    /**
     * The sublist is a view backed by the ArrayList. Writes through it change this list, and
     * structural changes made directly to this list make the view throw
     * ConcurrentModificationException.
     */
    final override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> =
        delegate.subList(fromIndex, toIndex)
}
