package app.chat

import app.result.ResultWrapper

// Maps every item in order, then returns the first failure or a successful Unit result.
internal suspend fun <T> awaitAllResults(items: List<T>, mapper: suspend (T) -> ResultWrapper<Unit>): ResultWrapper<Unit> {
    // Mappers run one at a time, and all of them run even after one fails.
    val wrappers = items.map { mapper(it) }
    val failure = wrappers.firstOrNull { it is ResultWrapper.Failure }
    return failure ?: ResultWrapper.LoadResult(Unit)
}
