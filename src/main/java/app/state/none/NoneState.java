/*
 * ActionState singleton with no data. Every NoneState equals every other, the hash is fixed at
 * 492711090 to match, and toString gives "None".
 */
package app.state.none;

public final class NoneState implements ActionState {
    public static final NoneState INSTANCE = new NoneState();

    private NoneState() {
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoneState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 492711090;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
