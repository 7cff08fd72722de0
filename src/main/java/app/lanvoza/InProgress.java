/*
 * Stateless singleton search status; equals accepts any InProgress, hashCode returns a fixed
 * constant to stay consistent with that, and toString gives the name.
 */
package app.lanvoza;

public final class InProgress implements SearchStatus {

    public static final InProgress INSTANCE = new InProgress();

    private InProgress() {}

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InProgress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -574000013;
    }

    @Override
    public final String toString() {
        return "InProgress";
    }
}
