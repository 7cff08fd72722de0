/*
 * Singleton ReviewFormContent for loading: equality is by type, hashCode is fixed and toString
 * returns "Loading".
 */
package app.withdraw;

public final class LoadingState implements ReviewFormContent {
    public static final LoadingState INSTANCE = new LoadingState();

    /**
     * Private, so INSTANCE is the only instance created in code.
     */
    private LoadingState() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoadingState;
    }

    public int hashCode() {
        return 2039407649;
    }

    public String toString() {
        return "Loading";
    }
}
