/*
 * Holds version, set in a static block, and nests EmptyRequest, a RequestProvider with no members.
 */
package app.net.http;

public final class EmptyRequests {
    public static final int version;

    static {
        version = 0;
        new EmptyRequests();
    }

    private EmptyRequests() {
    }

    public static final class EmptyRequest implements RequestProvider {
    }
}
