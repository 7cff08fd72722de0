package app.search.model

import app.search.history.RecentSearchesRepositoryImpl

/**
 * The recent searches; the search screen reads them from the repository's local data source.
 */
class ObserveRecentSearchesUseCase(
    val repository: RecentSearchesRepositoryImpl,
)
