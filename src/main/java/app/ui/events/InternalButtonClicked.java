/*
 * Singleton UI event for a click on the internal button.
 */
package app.ui.events;

public final class InternalButtonClicked implements UiEvent {
    public static final InternalButtonClicked instance = new InternalButtonClicked();

    private InternalButtonClicked() {
    }

    /**
     * Returns true for any InternalButtonClicked, and the private constructor allows only one.
     * Because of this, equals and the fixed hashCode always agree.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalButtonClicked)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1240482316;
    }

    public final String toString() {
        return "InternalButtonClicked";
    }
}
