/*
 * Singleton PromptState value whose private constructor limits it to INSTANCE. equals accepts any
 * instance of the type, hashCode is a matching constant, and toString returns
 * NotificationPermission.
 */
package app.main;

public final class NotificationPermissionState implements PromptState {
    public static final NotificationPermissionState INSTANCE = new NotificationPermissionState();

    private NotificationPermissionState() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationPermissionState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 74326660;
    }

    @Override
    public final String toString() {
        return "NotificationPermission";
    }
}
