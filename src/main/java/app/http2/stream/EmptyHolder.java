/*
 * Holds NONE, set to 0 in the static block, and Default, an EmptyFactory implementation with no
 * members.
 */
package app.http2.stream;

public final class EmptyHolder {
    public static final int NONE;

    static {
        NONE = 0;
        new EmptyHolder();
    }

    public static final class Default implements EmptyFactory {
    }

    private EmptyHolder() {
    }
}
