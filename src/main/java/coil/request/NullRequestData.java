/*
 * Singleton marker object whose toString returns its fully qualified class name as a literal.
 */
package coil.request;

public final class NullRequestData {

    public static final NullRequestData INSTANCE = new NullRequestData();

    private NullRequestData() {}

    @Override
    public final String toString() {
        return "coil.request.NullRequestData";
    }
}
