package app.search.model

import app.search.history.RecentSearchesRepositoryImpl

/**
 * Remembers a search term as the newest recent search. A blank term is not kept.
 */
class SaveRecentSearchUseCase(
    private val repository: RecentSearchesRepositoryImpl,
) {
    suspend operator fun invoke(search: String) {
        if (search.isBlank()) return
        repository.localDataSource.save(search.trim())
    }
}
