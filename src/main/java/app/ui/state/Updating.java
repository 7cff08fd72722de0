/*
 * UiState with no fields, reached only through the static instance; all Updating values are equal,
 * have one fixed hash and print as Updating.
 */
package app.ui.state;

public final class Updating implements UiState {

    public static final Updating instance = new Updating();

    private Updating() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Updating);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -555061521;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Updating";
    }
}
