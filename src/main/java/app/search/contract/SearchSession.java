/*
 * Closeable contract: query turns a QueryInput into a SearchResult, newBuilder returns a request
 * builder, and publish takes a result plus handler.
 */
package app.search.contract;

import java.io.Closeable;

import app.search.input.QueryInput;
import app.search.input.ResultHandler;

public interface SearchSession extends Closeable {

    SearchResult query(QueryInput query);

    SearchRequestBuilder newBuilder();

    void publish(SearchResult item, ResultHandler notificationHandler);
}
