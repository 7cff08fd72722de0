/*
 * Stateless singleton event; equals accepts any NavigateToHome, hashCode returns a fixed constant
 * to stay consistent with that, and toString gives the name.
 */
package app.lanvoza;

public final class NavigateToHome implements LanvoZaEvent {

    public static final NavigateToHome INSTANCE = new NavigateToHome();

    private NavigateToHome() {}

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToHome)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 421119436;
    }

    @Override
    public final String toString() {
        return "NavigateToHome";
    }
}
