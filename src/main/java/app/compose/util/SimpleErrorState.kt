package app.compose.util

import com.ralravan.foundation.core.common.domain.SimpleUseCaseState

/** A failed call as the error state a use case gives its screen. */
fun Throwable.toSimpleErrorState(): SimpleUseCaseState.Error = SimpleUseCaseState.Error(this)
