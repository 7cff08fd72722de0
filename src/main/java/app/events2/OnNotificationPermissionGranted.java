/*
 * Stateless singleton event of the AudioEvent type that carries no data; equality, hashing and
 * printing ignore identity and return fixed results.
 */
package app.events2;

public final class OnNotificationPermissionGranted implements AudioEvent {
    public static final OnNotificationPermissionGranted INSTANCE = new OnNotificationPermissionGranted();

    private OnNotificationPermissionGranted() {
    }

    @Override
    public final String toString() {
        return "OnNotificationPermissionGranted";
    }

    @Override
    public final int hashCode() {
        return -1982521284;
    }

    @Override
    public final boolean equals(Object other) {
        // Any instance of this class counts as equal, not only INSTANCE.
        return this == other || other instanceof OnNotificationPermissionGranted;
    }
}
