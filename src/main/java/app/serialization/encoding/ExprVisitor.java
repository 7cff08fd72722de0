/*
 * Declares an index-based reader over a structure described by a SerialDescriptor. It has typed
 * per-element reads for primitives and strings, object and value reads driven by a
 * DeserializationStrategy with the previous value, child counting and an end hook. Some primitive
 * readers take an ArrayBuilder in place of a SerialDescriptor. Initializing the interface also
 * runs loadDefaults through DEFAULTS_LOADED.
 */
package app.serialization.encoding;

import builtins.ArrayBuilder;
import app.serialization2.SerialDescriptor;
import app.config3.SerializerResolver;
import strategy.DeserializationStrategy;

public interface ExprVisitor {
    /**
     * Interface fields initialize when the interface does, so defaultValue and loadDefaults run at
     * that point.
     */
    int DEFAULT_VALUE = defaultValue();

    static int defaultValue() {
        return 0;
    }

    boolean DEFAULTS_LOADED = loadDefaults();

    // Reads Defaults.ZERO so that Defaults gets initialized together with this interface.
    static boolean loadDefaults() {
        int zero = Defaults.ZERO;
        return true;
    }

    boolean isBooleanAt(SerialDescriptor descriptor, int index);

    SerializerResolver getEvalState();

    void visitEnd(SerialDescriptor descriptor);

    float readFloatAt(SerialDescriptor descriptor, int index);

    double readDoubleAt(SerialDescriptor descriptor, int index);

    String readStringAt(SerialDescriptor descriptor, int index);

    ValueReader readerAt(ArrayBuilder descriptor, int index);

    /**
     * previousValue is passed through alongside the strategy, so an implementation can merge into
     * an existing value instead of building a new one.
     */
    Object readObjectAt(SerialDescriptor descriptor, int index, DeserializationStrategy strategy, Object previousValue);

    char readCharAt(ArrayBuilder descriptor, int index);

    short readShortAt(ArrayBuilder descriptor, int index);

    byte readByteAt(ArrayBuilder descriptor, int index);

    int readIntAt(SerialDescriptor descriptor, int index);

    Object readValueAt(SerialDescriptor descriptor, int index, DeserializationStrategy strategy, Object previousValue);

    int countChildren(SerialDescriptor descriptor);

    long readLongAt(SerialDescriptor descriptor, int index);
}
