/*
 * Singleton action event. Any two LoginAction values compare equal, share a fixed hash and print
 * as LoginSelected.
 */
package app.actions;

public final class LoginAction implements ActionEvent {
    public static final LoginAction instance = new LoginAction();

    private LoginAction() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type test alone decides equality; the private constructor leaves instance as the
        // only value.
        if (!(other instanceof LoginAction)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1029895938;
    }

    public String toString() {
        return "LoginSelected";
    }
}
