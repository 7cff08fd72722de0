/*
 * Singleton back-navigation action: the private constructor keeps INSTANCE the only instance, and
 * since equals accepts any NavigateBackAction, one constant hash code keeps equal values hashing
 * alike.
 */
package app.navigation2;

public final class NavigateBackAction implements InteractionAction {
    public static final NavigateBackAction INSTANCE = new NavigateBackAction();

    private NavigateBackAction() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateBackAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 787758828;
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
