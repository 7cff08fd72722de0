/*
 * UI state that holds a failure: two instances are equal when their throwables are equal, and
 * hashCode follows the throwable to match.
 */
package app.common

class ErrorState(
    val throwable: Throwable,
) : UiState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false

        if (throwable != other.throwable) return false

        return true
    }

    override fun hashCode(): Int = throwable.hashCode()

    override fun toString(): String = "Error(throwable=$throwable)"
}
