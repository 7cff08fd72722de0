/*
 * Singleton event carrying no data; the private constructor leaves INSTANCE as the only object,
 * and equality, hash and text depend only on the type.
 */
package app.draleren.events;

public final class LoginSelected implements DraleRenEvent {

    public static final LoginSelected INSTANCE = new LoginSelected();

    private LoginSelected() {}

    public boolean equals(Object other) {
        if(this == other) return true;
        if (!(other instanceof LoginSelected)) return false;
        return true;
    }

    public int hashCode() {
        return -1083866605;
    }

    public String toString() {
        return "LoginSelected";
    }
}
