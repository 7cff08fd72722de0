/*
 * Keeps one shared instance; the private constructor prevents any other.
 */
package app.callbacks2;

public final class DefaultOwner {
    public static final DefaultOwner INSTANCE = new DefaultOwner();

    private DefaultOwner() {
    }
}
