/*
 * ErrorType singleton with no fields; equals accepts any GenericError and hashCode is constant,
 * while toString prints the shorter Generic rather than the class name.
 */
package app.ui.state;

public final class GenericError implements ErrorType {

    public static final GenericError instance = new GenericError();

    private GenericError() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof GenericError);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1468315938;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Generic";
    }
}
