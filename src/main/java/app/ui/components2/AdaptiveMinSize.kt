/*
 * Value holder for a minimum size in Dp whose equality, hash and text form depend only on minSize.
 */
package app.ui.components2

import androidx.compose.ui.unit.Dp

class Adaptive(val minSize: Dp) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Adaptive) return false
        return minSize == other.minSize
    }

    override fun hashCode(): Int = minSize.hashCode()

    override fun toString(): String = "Adaptive(minSize=$minSize)"
}
