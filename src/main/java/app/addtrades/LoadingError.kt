/*
 * A UI state holding only a SimpleError, with no trade lists.
 */
package app.addtrades

import com.ralravan.foundation.core.model.error.SimpleError

internal data class LoadingError(
    val error: SimpleError,
) : AddTradesUiState
