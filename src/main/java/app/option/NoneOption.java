/*
 * Singleton Option that holds no value and prints as None.
 */
package app.option;

public final class NoneOption implements Option {
    public static final NoneOption INSTANCE = new NoneOption();

    private NoneOption() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is decided by type rather than identity, which matches the constant hashCode
        // below.
        if (!(obj instanceof NoneOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1389909406;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
