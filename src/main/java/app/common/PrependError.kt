/*
 * Wraps a single Throwable as a data class value.
 */
package app.common

data class PrependError(val throwable: Throwable)
