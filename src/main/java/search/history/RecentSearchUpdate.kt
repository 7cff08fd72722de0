/*
 * Moves a search term to the front of the stored history, adding it if absent, and caps the list
 * at four entries.
 */
package search.history

internal class RecentSearchUpdate(private val search: String) : suspend (SearchesMessage) -> SearchesMessage {

    override suspend fun invoke(data: SearchesMessage): SearchesMessage {
        val searches = data.searchesList.toMutableList()
        if (searches.contains(search)) {
            searches.remove(search)
            searches.add(index = 0, element = search)
        } else {
            searches.add(index = 0, element = search)
        }
        // Removes only the last item, so a new term added to four entries leaves four.
        if (searches.size > 4) {
            searches.removeAt(searches.lastIndex)
        }
        return data.toBuilder()
            .clearSearches()
            .addAllSearches(searches)
            .build()
    }
}
