package app.viewmodel3

/**
 *  A collection of `key` and `value` pairs that is used by [ViewModelProvider.Factory] to create or initialize [ViewModel].
 */
public abstract class CreationExtras {

    /** Empty implementation of [CreationExtras] that is used as a default value. */
    public object EmptyExtras : CreationExtras() {
        /**
         * EmptyExtras always answers null, whatever the key.
         */
        override fun <T> get(key: Key<T>): T? = null
    }

    public companion object

    internal val extras: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Returns an element associated with the given key, null if no element associated with such key or explicitly `null`.
     */
    public abstract operator fun <T> get(key: Key<T>): T?

    final override fun equals(other: Any?): Boolean {
        if (other is CreationExtras) {
            // Equality and hash use only the stored map, so two instances of different subclasses
            // holding the same pairs are equal.
            return extras == other.extras
        }
        return false
    }

    final override fun hashCode(): Int {
        return extras.hashCode()
    }

    final override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
