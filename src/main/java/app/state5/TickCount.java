/*
 * Immutable holder for one long tick count, set once in the constructor.
 */
package app.state5;

public final class TickCount {
    public final long ticks;

    public TickCount(long ticks) {
        this.ticks = ticks;
    }
}
