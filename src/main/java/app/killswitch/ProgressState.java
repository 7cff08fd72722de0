/*
 * A single-instance KillSwitchState: equals holds for any ProgressState, hashCode is a fixed
 * number, and toString returns Progress.
 */
package app.killswitch;

public final class ProgressState implements KillSwitchState {
    public static final ProgressState INSTANCE = new ProgressState();

    private ProgressState() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ProgressState);
    }

    @Override
    public int hashCode() {
        return -682668036;
    }

    @Override
    public String toString() {
        return "Progress";
    }
}
