/*
 * Singleton Holder with no state; the private constructor leaves INSTANCE as its sole instance.
 */
package app.http2.stream;

public final class NoOpHolder implements Holder {
    public static final NoOpHolder INSTANCE = new NoOpHolder();

    private NoOpHolder() {
    }
}
