package app.state

import com.ralravan.foundation.core.common.domain.SimpleUseCaseState

/** A use case's data, under the name the search use cases give it. */
typealias SuccessState<T> = SimpleUseCaseState.Success<T>
