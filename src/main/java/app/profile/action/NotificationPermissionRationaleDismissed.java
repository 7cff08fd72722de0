/*
 * Profile action that records whether the notification permission rationale was dismissed with
 * success. Equality and hashCode depend only on that flag. Example: two instances built with true
 * are equal and hash alike, while one built with false differs from both. toString hands the flag
 * to ValueHelpers inside a withSuccess label.
 */
package app.profile.action;

import app.model2.ValueHelpers;

public final class NotificationPermissionRationaleDismissed implements ProfileAction {
    public final boolean withSuccess;

    public NotificationPermissionRationaleDismissed(boolean withSuccess) {
        this.withSuccess = withSuccess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationPermissionRationaleDismissed)) {
            return false;
        }
        return this.withSuccess == ((NotificationPermissionRationaleDismissed) obj).withSuccess;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.withSuccess);
    }

    @Override
    public final String toString() {
        return ValueHelpers.concatBooleanWith("NotificationPermissionRationaleDismissed(withSuccess=", ")", this.withSuccess);
    }
}
