/*
 * Takes a SearchRepositoryContract as a plain constructor parameter, not as a property.
 */
package search

import app.api.coroutines.SearchRepositoryContract

class SearchViewModel(
    searchRepository: SearchRepositoryContract,
) {
    public companion object
}
