package com.ralravan.foundation.core.common.domain

/**
 * What a use case gives its screen: still loading, its data, or the error it failed with.
 */
sealed class SimpleUseCaseState<out T> {
    data object Loading : SimpleUseCaseState<Nothing>()

    data class Success<out T>(val data: T) : SimpleUseCaseState<T>()

    data class Error(val error: Throwable) : SimpleUseCaseState<Nothing>()
}
