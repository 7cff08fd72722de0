/*
 * Singleton UI event for a click on sign out.
 */
package app.ui.events;

public final class SignOutClicked implements UiEvent {
    public static final SignOutClicked instance = new SignOutClicked();

    private SignOutClicked() {
    }

    /**
     * Returns true for any SignOutClicked, and the private constructor allows only one. Because of
     * this, equals and the fixed hashCode always agree.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignOutClicked)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 639379706;
    }

    public final String toString() {
        return "SignOutClicked";
    }
}
