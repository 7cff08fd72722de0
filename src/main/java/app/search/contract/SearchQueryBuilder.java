/*
 * Chainable contract: the three with-methods return a SearchQueryBuilder, build returns a
 * SearchResult, and clear returns nothing.
 */
package app.search.contract;

import trace.tags.TagBase;

public interface SearchQueryBuilder {
    SearchQueryBuilder withValue(String key, String value);

    SearchQueryBuilder withLimit(String key, Integer limit);

    SearchQueryBuilder withOptions(TagBase options);

    SearchResult build();

    void clear();
}
