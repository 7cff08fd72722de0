/*
 * A SearchRequestBuilder subtype exposing the shared NoOpTracer as INSTANCE.
 */
package app.tracing.noop;

import app.search.contract.SearchRequestBuilder;

public interface NoOpTracerProvider extends SearchRequestBuilder {

    NoOpTracer INSTANCE = new NoOpTracer();
}
