/*
 * Holds one Throwable as an immutable value with data-class equality and copy.
 */
package app.common

data class AppendError(val throwable: Throwable)
