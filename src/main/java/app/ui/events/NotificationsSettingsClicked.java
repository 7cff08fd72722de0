/*
 * Singleton UI event for a click on the notifications settings entry.
 */
package app.ui.events;

public final class NotificationsSettingsClicked implements UiEvent {
    public static final NotificationsSettingsClicked instance = new NotificationsSettingsClicked();

    private NotificationsSettingsClicked() {
    }

    /**
     * Returns true for any NotificationsSettingsClicked, and the private constructor allows only
     * one. Because of this, equals and the fixed hashCode always agree.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationsSettingsClicked)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1946601504;
    }

    public final String toString() {
        return "NotificationsSettingsClicked";
    }
}
