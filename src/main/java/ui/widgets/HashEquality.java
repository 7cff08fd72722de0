/*
 * Contract for a pluggable equality and hashing strategy. It also carries two interface constants
 * set during interface initialisation: a shared ValueBox default, and a flag that becomes true
 * once a Marker has been created.
 */
package ui.widgets;

public interface HashEquality {

    ValueBox defaultValue = createDefaultValue();

    static ValueBox createDefaultValue() {
        // Reading IntConstants.ZERO forces that class to initialise first; the value itself is
        // unused.
        int zero = IntConstants.ZERO;
        return new ValueBox();
    }

    boolean initialized = computeInitialized();

    static boolean computeInitialized() {
        new Marker();
        return true;
    }

    /**
     * Equality operation.
     */
    boolean isEqual(Object a, Object b);

    /**
     * Hash operation.
     */
    int hashOf(Object input);
}
