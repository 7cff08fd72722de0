/*
 * A SearchQueryBuilder subtype whose shared NoOpMetrics instance is INSTANCE.
 */
package app.tracing.noop;

import app.search.contract.SearchQueryBuilder;

public interface NoOpEventSink extends SearchQueryBuilder {

    NoOpMetrics INSTANCE = new NoOpMetrics();
}
