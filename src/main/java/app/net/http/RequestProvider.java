/*
 * Interface with no methods. Its shared instance is an EmptyRequest created once, at interface
 * initialization.
 */
package app.net.http;

public interface RequestProvider {

    EmptyRequests.EmptyRequest instance = RequestProvider.createInstance();

    static EmptyRequests.EmptyRequest createInstance() {
        int version = EmptyRequests.version;
        return new EmptyRequests.EmptyRequest();
    }
}
