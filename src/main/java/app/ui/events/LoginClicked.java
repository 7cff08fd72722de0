/*
 * Singleton UI event for a click on login.
 */
package app.ui.events;

public final class LoginClicked implements UiEvent {
    public static final LoginClicked instance = new LoginClicked();

    private LoginClicked() {
    }

    /**
     * Returns true for any LoginClicked, and the private constructor allows only one. Because of
     * this, equals and the fixed hashCode always agree.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginClicked)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 763460578;
    }

    public final String toString() {
        return "LoginClicked";
    }
}
