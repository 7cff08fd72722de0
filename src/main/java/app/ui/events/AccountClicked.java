/*
 * Singleton UI event for a click on the account entry.
 */
package app.ui.events;

public final class AccountClicked implements UiEvent {
    public static final AccountClicked instance = new AccountClicked();

    private AccountClicked() {
    }

    /**
     * Returns true for any AccountClicked, and the private constructor allows only one. Because of
     * this, equals and the fixed hashCode always agree.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountClicked)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1486336926;
    }

    public final String toString() {
        return "AccountClicked";
    }
}
