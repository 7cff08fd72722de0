/*
 * UiState with no data, reached through its static instance; equality is by type, the hash is
 * fixed and toString returns Idle.
 */
package app.ui.state;

public final class Idle implements UiState {

    public static final Idle instance = new Idle();

    private Idle() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Idle);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 659989501;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Idle";
    }
}
