/*
 * Declares an index-based writer that mirrors ExprVisitor. It provides typed per-element writes
 * for primitives and strings, object and value writes through a SerializationStrategy, a
 * per-element check via hasValueAt and an end hook. Some writers take an ArrayBuilder in place of
 * a SerialDescriptor.
 */
package app.serialization.encoding;

import builtins.ArrayBuilder;
import app.serialization2.SerialDescriptor;
import strategy.SerializationStrategy;

public interface ExprWriter {
    boolean hasValueAt(SerialDescriptor descriptor, int index);

    void writeObjectAt(SerialDescriptor descriptor, int index, SerializationStrategy strategy, Object value);

    void writeShortAt(ArrayBuilder descriptor, int index, short value);

    /**
     * Unlike the other writers, this takes its arguments in the order index, value, descriptor.
     */
    void writeIntAt(int index, int value, SerialDescriptor descriptor);

    void visitEnd(SerialDescriptor descriptor);

    void writeValueAt(SerialDescriptor descriptor, int index, SerializationStrategy strategy, Object value);

    void writeLongAt(SerialDescriptor descriptor, int index, long value);

    void writeByteAt(ArrayBuilder descriptor, int index, byte value);

    ValueWriter writerAt(ArrayBuilder descriptor, int index);

    void writeCharAt(ArrayBuilder descriptor, int index, char value);

    void writeBooleanAt(SerialDescriptor descriptor, int index, boolean value);

    void writeStringAt(SerialDescriptor descriptor, int index, String value);

    void writeFloatAt(SerialDescriptor descriptor, int index, float value);

    void writeDoubleAt(SerialDescriptor descriptor, int index, double value);
}
