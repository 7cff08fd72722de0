/*
 * Removes the stored recent-search terms, so observers then read an empty list.
 */
package app.search.model

import app.search.history.RecentSearchesRepositoryImpl

/**
 * Forgets every recent search.
 */
class ClearAllRecentSearchesUseCase(
    private val repository: RecentSearchesRepositoryImpl,
) {
    suspend operator fun invoke() = repository.localDataSource.clear()
}
