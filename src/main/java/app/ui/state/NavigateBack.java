/*
 * NavigationEvent with no payload, held as one static instance since the constructor is private;
 * equals matches by type, hashCode is fixed and toString prints NavigateBack.
 */
package app.ui.state;

public final class NavigateBack implements NavigationEvent {

    public static final NavigateBack instance = new NavigateBack();

    private NavigateBack() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NavigateBack);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1123779015;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NavigateBack";
    }
}
