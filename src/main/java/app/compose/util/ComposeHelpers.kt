package app.compose.util

import androidx.compose.runtime.Composer

/** Helpers of the compiled composables. */
object ComposeHelpers {

    /**
     * The node's composite key hash is set: the hash is remembered and set on the node being
     * composed (the callers check first that it is new or changed).
     */
    @JvmStatic
    fun <T> updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, set: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, set)
    }
}
