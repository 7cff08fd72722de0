/*
 * Holds a value with the HashEquality that compares it and an ImageLoaderHolder scope, giving
 * entries equality based on that HashEquality.
 */
package app.context

import image.loader.ImageLoaderHolder
import ui.widgets.HashEquality

class ContextValueEntry(
    val value: Any?,
    val equivalence: HashEquality,
    val scope: ImageLoaderHolder
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ContextValueEntry
                && equivalence == other.equivalence
                && equivalence.isEqual(value, other.value)
                && scope == other.scope
    }

    override fun hashCode(): Int {
        var result = equivalence.hashCode()
        // The value is hashed through the equivalence, so equal entries hash alike as long as
        // hashOf agrees with isEqual.
        result = 31 * result + equivalence.hashOf(value)
        result = 31 * result + scope.hashCode()
        return result
    }
}
