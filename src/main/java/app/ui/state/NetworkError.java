/*
 * ErrorType singleton without fields; any NetworkError is equal to it and shares one constant
 * hash, and toString gives Network rather than the full class name.
 */
package app.ui.state;

public final class NetworkError implements ErrorType {

    public static final NetworkError instance = new NetworkError();

    private NetworkError() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NetworkError);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -903018119;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Network";
    }
}
