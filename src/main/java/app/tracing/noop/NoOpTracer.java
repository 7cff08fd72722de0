/*
 * A SearchRequestBuilder that ignores the result passed to withResult and returns itself; its
 * start hands back the shared NoOpEventSink.INSTANCE, a NoOpMetrics.
 */
package app.tracing.noop;

import app.search.contract.SearchQueryBuilder;
import app.search.contract.SearchRequestBuilder;
import app.search.contract.SearchResult;

public final class NoOpTracer implements NoOpTracerProvider {
    @Override
    public SearchRequestBuilder withResult(SearchResult searchResult) {
        return this;
    }

    @Override
    public String toString() {
        return NoOpTracerProvider.class.getSimpleName();
    }

    @Override
    public SearchQueryBuilder start() {
        return NoOpEventSink.INSTANCE;
    }
}
