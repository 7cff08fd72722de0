/*
 * Sheet state that carries the error from a failed load of dispute reasons.
 */
package app.mirotra

import com.ralravan.foundation.core.model.error.SimpleError

data class DisputePromptLoadingError(val error: SimpleError) : DisputePromptState
