/*
 * Profile action with no data. Any two LoginSelected objects are equal and share a fixed hash
 * code, and toString gives the plain name.
 */
package app.profile.action;

public final class LoginSelected implements ProfileAction {
    public static final LoginSelected INSTANCE = new LoginSelected();

    private LoginSelected() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1755546906;
    }

    @Override
    public final String toString() {
        return "LoginSelected";
    }
}
