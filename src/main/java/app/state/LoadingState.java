/*
 * A stateless TradesSelectedState singleton. Any LoadingState is equal to any other, the hash code
 * is a fixed constant, and toString returns the class name.
 */
package app.state;

public final class LoadingState implements TradesSelectedState {
    public static final LoadingState instance = new LoadingState();

    private LoadingState() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof LoadingState) && true;
    }

    @Override
    public final int hashCode() {
        return -1341126100;
    }

    @Override
    public final String toString() {
        return "LoadingState";
    }
}
