/*
 * Singleton ValueProvider that stands for no value: provideValue yields null, and equals, hashCode
 * and toString are fixed, so every EmptyValue compares equal and prints as Empty.
 */
package ui.widgets;

import graphics.painter.IconPainter;

public final class EmptyValue implements ValueProvider {

    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }

    @Override
    public IconPainter provideValue() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmptyValue)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, which treats all EmptyValue
        // objects as equal.
        return -1625786264;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
