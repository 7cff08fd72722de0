/*
 * SubmitState variant holding a single SimpleError value.
 */
package app.requestquote2

import com.ralravan.foundation.core.model.error.SimpleError

data class SubmittingError(val error: SimpleError) : SubmitState
