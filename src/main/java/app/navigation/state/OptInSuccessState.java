/*
 * OptInState singleton with no data. equals checks only that the other object is an
 * OptInSuccessState, hashCode is the fixed 1016361946, and toString returns "ShowOptInSuccess"
 * rather than the class name.
 */
package app.navigation.state;

public final class OptInSuccessState implements OptInState {
    public static final OptInSuccessState INSTANCE = new OptInSuccessState();

    private OptInSuccessState() {
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptInSuccessState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1016361946;
    }

    @Override
    public final String toString() {
        return "ShowOptInSuccess";
    }
}
