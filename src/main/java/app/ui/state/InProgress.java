/*
 * Stateless ChannelState shared as one static instance behind a private constructor; all
 * InProgress values are equal, hash to one constant and print as InProgress.
 */
package app.ui.state;

public final class InProgress implements ChannelState {

    public static final InProgress instance = new InProgress();

    private InProgress() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InProgress);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 822139521;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "InProgress";
    }
}
