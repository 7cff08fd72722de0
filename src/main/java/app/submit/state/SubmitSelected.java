/*
 * SubmitEvent carrying no fields, exposed only through the static instance; equality is by type,
 * the hash never changes and toString gives SubmitSelected for logs.
 */
package app.submit.state;

public final class SubmitSelected implements SubmitEvent {

    public static final SubmitSelected instance = new SubmitSelected();

    private SubmitSelected() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SubmitSelected);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1437934395;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SubmitSelected";
    }
}
