/*
 * Singleton PollAction with no data. The private constructor leaves INSTANCE as its only value,
 * equality depends only on the type, and the hash code is a fixed constant.
 */
package app.navigation.state2;

public final class NavigateUp implements PollAction {
    public static final NavigateUp INSTANCE = new NavigateUp();

    private NavigateUp() {
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateUp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -451358433;
    }

    @Override
    public final String toString() {
        return "NavigateUp";
    }
}
