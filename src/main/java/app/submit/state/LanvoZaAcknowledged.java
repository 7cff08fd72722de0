/*
 * Stateless SubmitEvent kept as one shared instance behind a private constructor; equals accepts
 * any LanvoZaAcknowledged, hashCode is a fixed constant and toString returns the class name.
 */
package app.submit.state;

public final class LanvoZaAcknowledged implements SubmitEvent {

    public static final LanvoZaAcknowledged instance = new LanvoZaAcknowledged();

    private LanvoZaAcknowledged() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LanvoZaAcknowledged);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1972759064;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LanvoZaAcknowledged";
    }
}
