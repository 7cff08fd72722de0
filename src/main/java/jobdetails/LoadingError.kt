/*
 * A JobDetailsUi case that carries only a SimpleError, with no job details alongside it.
 */
package jobdetails

import com.ralravan.foundation.core.model.error.SimpleError

data class LoadingError(val error: SimpleError) : JobDetailsUi
