/*
 * Singleton UI event for a click on the consumer profile.
 */
package app.ui.events;

public final class ConsumerProfileClicked implements UiEvent {
    public static final ConsumerProfileClicked instance = new ConsumerProfileClicked();

    private ConsumerProfileClicked() {
    }

    /**
     * Returns true for any ConsumerProfileClicked, and the private constructor allows only one.
     * Because of this, equals and the fixed hashCode always agree.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsumerProfileClicked)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 456201784;
    }

    public final String toString() {
        return "ConsumerProfileClicked";
    }
}
