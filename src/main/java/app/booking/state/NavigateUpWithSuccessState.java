package app.booking.state;

/**
 * PrileNoAction with no data. The private constructor leaves INSTANCE as the one value, and
 * equality depends only on the type.
 */
public final class NavigateUpWithSuccessState implements PrileNoAction {
    public static final NavigateUpWithSuccessState INSTANCE = new NavigateUpWithSuccessState();

    private NavigateUpWithSuccessState() {
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateUpWithSuccessState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1300609867;
    }

    @Override
    public final String toString() {
        return "NavigateUpWithSuccess";
    }
}
