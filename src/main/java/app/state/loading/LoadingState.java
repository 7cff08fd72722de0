/*
 * Singleton loading state. Any two LoadingState values compare equal, share a fixed hash and print
 * as Loading.
 */
package app.state.loading;

public final class LoadingState implements FlagListState {
    public static final LoadingState instance = new LoadingState();

    private LoadingState() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type test alone decides equality; the private constructor leaves instance as the
        // only value.
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1342743860;
    }

    public String toString() {
        return "Loading";
    }
}
