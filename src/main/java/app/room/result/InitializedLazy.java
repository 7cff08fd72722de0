/*
 * Lazy2 whose value is given at construction, so no computation is deferred and isInitialized is
 * always true.
 */
package app.room.result;

import java.io.Serializable;

public final class InitializedLazy implements Lazy2, Serializable {

    public final Object value;

    public InitializedLazy(Object value) {
        this.value = value;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        // String.valueOf turns a null value into "null" rather than throwing.
        return String.valueOf(getValue());
    }
}
