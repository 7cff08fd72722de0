/*
 * Inbox UI state that carries one flag. Two Loaded values are equal exactly when their flags
 * match, and hashCode delegates to Boolean.hashCode so equal values hash alike.
 */
package app.home.state;


public final class Loaded implements InboxUi {

    /**
     * Set once in the constructor and final, so equality and hash stay stable for the object's
     * lifetime.
     */
    public final boolean shouldCheckPermissionStatus;

    public Loaded(boolean shouldCheckPermissionStatus) {
        this.shouldCheckPermissionStatus = shouldCheckPermissionStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loaded)) {
            return false;
        }
        Loaded loaded = (Loaded) obj;
        return this.shouldCheckPermissionStatus == loaded.shouldCheckPermissionStatus;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldCheckPermissionStatus);
    }

    @Override
    public final String toString() {
        return "Loaded(shouldCheckPermissionStatus=" + this.shouldCheckPermissionStatus + ")";
    }
}
