package app.compose.util

import com.ralravan.foundation.core.common.domain.UploadFailure
import com.ralravan.foundation.core.model.error.SimpleError
import java.io.IOException

/** A failed call as the screens show it: NETWORK when the connection failed, GENERIC otherwise. */
fun Throwable.toNetworkOrGenericError(): UploadFailure =
    UploadFailure(if (this is IOException) SimpleError.NETWORK else SimpleError.GENERIC)
