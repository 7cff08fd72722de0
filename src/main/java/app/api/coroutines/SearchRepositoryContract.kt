package app.api.coroutines

import networkapi.model.SearchResponse

/**
 * What the search use cases ask of the search data: the trades whose business name matches what
 * the user types, or the failure.
 */
interface SearchRepositoryContract {
    suspend fun fetchSearchSuggestions(query: String): Result<SearchResponse>
}
