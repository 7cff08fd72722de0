/*
 * Singleton save state signalling that progress should be shown. The private constructor leaves
 * INSTANCE as the one value, and equality depends only on type.
 */
package save.state;

public final class ShowProgress implements SaveState {
    public static final ShowProgress INSTANCE = new ShowProgress();

    private ShowProgress() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowProgress)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A fixed constant, so all ShowProgress values hash alike, which is consistent with
        // equals.
        return 318518858;
    }

    public final String toString() {
        return "ShowProgress";
    }
}
