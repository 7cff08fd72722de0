/*
 * Marker subtype of SearchResult, implemented by NoOpSpan, adding no members.
 */
package app.tracing.noop;

import app.search.contract.SearchResult;

public interface NoOpResult extends SearchResult {
}
