/*
 * Singleton inbox UI state for loading. Any Loading equals any other, with a constant hashCode and
 * a fixed toString, so comparisons never depend on identity.
 */
package app.home.state;

public final class Loading implements InboxUi {

    public static final Loading INSTANCE = new Loading();

    private Loading() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 200342851;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
