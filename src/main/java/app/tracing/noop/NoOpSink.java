/*
 * A session singleton that ignores close and publish. Its newBuilder returns NoOpTracer, whose
 * start returns NoOpMetrics, whose build returns NoOpSpan, which query also returns directly, so
 * every path ends in shared static instances with no new allocation.
 */
package app.tracing.noop;

import app.search.contract.SearchRequestBuilder;
import app.search.contract.SearchResult;
import app.search.model.SearchEvent;
import app.search.model.SearchQuery;

public final class NoOpSink implements NoOpSession {
    public static final NoOpSink INSTANCE = new NoOpSink();

    @Override
    public void close() {
    }

    @Override
    public String toString() {
        return NoOpSession.class.getSimpleName();
    }

    @Override
    public void publish(SearchResult searchResult, SearchEvent searchEvent) {
    }

    @Override
    public SearchRequestBuilder newBuilder() {
        return NoOpTracerProvider.INSTANCE;
    }

    @Override
    public SearchResult query(SearchQuery searchQuery) {
        return NoOpSpan.INSTANCE;
    }
}
