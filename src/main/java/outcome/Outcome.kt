package outcome

import com.ralravan.foundation.core.model.error.SimpleError

/**
 * The outcome of a call: Success with its value, or Failure with the kind of error.
 */
sealed interface Outcome<out T>

data class Success<T>(val data: T) : Outcome<T>

data class Failure(val error: SimpleError) : Outcome<Nothing>
