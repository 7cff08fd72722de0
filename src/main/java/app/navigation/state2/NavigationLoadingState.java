/*
 * Singleton loading state for PhoneVerificationUiState with no data. The private constructor
 * leaves INSTANCE as its only value, equality depends only on the type, and the hash code is a
 * fixed constant.
 */
package app.navigation.state2;

public final class NavigationLoadingState implements PhoneVerificationUiState {
    public static final NavigationLoadingState INSTANCE = new NavigationLoadingState();

    private NavigationLoadingState() {
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationLoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -177346455;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
