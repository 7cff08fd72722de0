/*
 * Names why a batch was removed, and toString gives its label; for example, IntakeCode(404) prints
 * intake-code-404.
 */
package app.metrics

sealed class BatchRemovalReason {

    object Purged : BatchRemovalReason() {
        override fun toString() = "purged"
    }

    object Flushed : BatchRemovalReason() {
        override fun toString() = "flushed"
    }

    object Invalid : BatchRemovalReason() {
        override fun toString() = "invalid"
    }

    object Obsolete : BatchRemovalReason() {
        override fun toString() = "obsolete"
    }

    class IntakeCode(val code: Int) : BatchRemovalReason() {
        override fun toString() = "intake-code-$code"

        /**
         * Two IntakeCode values are equal when their codes match, even as distinct instances, and
         * hashCode returns the code to stay consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IntakeCode) return false

            if (code != other.code) return false

            return true
        }

        override fun hashCode(): Int {
            return code
        }
    }
}
