/*
 * A SearchQueryBuilder that records nothing: each with method returns this, so a chain stays on
 * one object, clear does nothing, and build always returns NoOpSpan.INSTANCE. toString gives the
 * interface's simple name, NoOpEventSink.
 */
package app.tracing.noop;

import app.search.contract.SearchQueryBuilder;
import app.search.contract.SearchResult;

import trace.tags.TagBase;

public final class NoOpMetrics implements NoOpEventSink {
    @Override
    public String toString() {
        return NoOpEventSink.class.getSimpleName();
    }

    @Override
    public void clear() {
    }

    @Override
    public SearchQueryBuilder withLimit(String str, Integer num) {
        return this;
    }

    @Override
    public SearchQueryBuilder withOptions(TagBase tagBase) {
        return this;
    }

    @Override
    public SearchResult build() {
        return NoOpSpan.INSTANCE;
    }

    @Override
    public SearchQueryBuilder withValue(String str, String str2) {
        return this;
    }
}
