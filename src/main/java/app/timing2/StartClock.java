/*
 * Captures the wall-clock time in milliseconds since the epoch when the object is constructed.
 */
package app.timing2;

public final class StartClock {
    public final long startedAt;

    public StartClock() {
        this.startedAt = System.currentTimeMillis();
    }
}
