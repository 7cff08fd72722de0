/*
 * withResult chains by returning a builder; start returns a SearchQueryBuilder.
 */
package app.search.contract;

public interface SearchRequestBuilder {

    SearchRequestBuilder withResult(SearchResult result);

    SearchQueryBuilder start();
}
