package com.ralravan.foundation.core.common.domain

import com.ralravan.foundation.core.model.error.SimpleError

/**
 * What a use case that can fail gives back: its data, or the SimpleError it failed with. Sealed,
 * so a when over UploadSuccess and UploadFailure needs no else.
 */
sealed interface UploadResult<out T>

data class UploadSuccess<out T>(val data: T) : UploadResult<T>

data class UploadFailure(val error: SimpleError) : UploadResult<Nothing>
