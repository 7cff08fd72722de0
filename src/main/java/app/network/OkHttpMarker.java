/*
 * Singleton marker whose toString gives "OkHttp". equals matches any OkHttpMarker, and hashCode
 * returns a fixed constant, so equal objects hash alike. The private constructor leaves INSTANCE
 * as the only instance.
 */
package app.network;

public final class OkHttpMarker {

    public static final OkHttpMarker INSTANCE = new OkHttpMarker();

    private OkHttpMarker() {
    }

    @Override
    public final boolean equals(
            final Object p) {

        if (this == p) {
            return true;
        }

        if (!(p instanceof OkHttpMarker)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1133440277;
    }

    @Override
    public final String toString() {
        return "OkHttp";
    }
}
