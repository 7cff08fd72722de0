/*
 * Stateless singleton event of the AudioEvent type with no payload; every instance of the class is
 * equal, hashes alike and prints its class name.
 */
package app.events2;

public final class OnUpdatePreferencesClick implements AudioEvent {
    public static final OnUpdatePreferencesClick INSTANCE = new OnUpdatePreferencesClick();

    private OnUpdatePreferencesClick() {
    }

    @Override
    public final String toString() {
        return "OnUpdatePreferencesClick";
    }

    @Override
    public final int hashCode() {
        return 682142910;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof OnUpdatePreferencesClick;
    }
}
