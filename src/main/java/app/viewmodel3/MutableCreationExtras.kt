package app.viewmodel3

/**
 * Mutable implementation of [CreationExtras].
 *
 * To create an instance, use constructors; pass [CreationExtras] to create an instance with existing values.
 */
public class MutableCreationExtras @JvmOverloads constructor(
    initialExtras: CreationExtras = CreationExtras.EmptyExtras
) : CreationExtras() {

    /**
     * Runs the primary constructor with EmptyExtras first, then copies the map's entries in.
     */
    public constructor(initialExtras: Map<Key<*>, Any?>) : this() {
        extras.putAll(initialExtras)
    }

    init {
        extras.putAll(initialExtras.extras)
    }

    public override fun <T> get(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return extras[key] as T?
    }

    /**
     * Sets new value for the given key.
     */
    public operator fun <T> set(key: Key<T>, t: T?) {
        // A null value is kept as an entry, so it still counts in equals and hashCode, unlike a
        // key that was never set.
        extras[key] = t
    }
}
