/*
 * Gives a query string and a SearchMode for one search.
 */
package app.search.model;

import com.ralravan.consumer.feature.search.search.model.SearchMode;

public interface SearchSource {
    String getQuery();

    SearchMode getSearchMode();
}
