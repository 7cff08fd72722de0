package app.collections3

/**
 * A view of the map's values as a collection.
 */
class MapValues<K, V>(val map: TrieMap<K, V>) : AbstractCollection<V>() {

    override val size: Int get() = map.size

    /**
     * Membership checks values only, delegating to the map's own lookup.
     */
    override fun contains(element: V): Boolean = map.containsValue(element)

    /**
     * Iteration starts from the map's root node, not from a copy.
     */
    override fun iterator(): Iterator<V> = MapValuesIterator(map.node)
}
