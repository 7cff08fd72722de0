/*
 * Singleton value that functions here return when they have no meaningful result.
 */
package app.room.result;

public final class UnitMarker {

    public static final UnitMarker INSTANCE;
    static {
        UnitMarker unitMarker = new UnitMarker();
        INSTANCE = unitMarker;
    }

    private UnitMarker() {
    }

    @Override
    public final String toString() {
        // Prints as "kotlin.Unit" so it reads like Kotlin's own Unit.
        return "kotlin.Unit";
    }
}
