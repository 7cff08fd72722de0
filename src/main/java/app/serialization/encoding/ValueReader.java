/*
 * Declares a reader for single values: primitive and string reads, strategy-driven reads, size and
 * emptiness checks, and factories for child ExprVisitors and nested ValueReaders.
 */
package app.serialization.encoding;

import app.serialization2.SerialDescriptor;
import strategy.DeserializationStrategy;

public interface ValueReader {
    byte readByte();

    short readShort();

    float readFloat();

    double readDouble();

    ExprVisitor childEmitter(SerialDescriptor childDescriptor);

    boolean isBoolean();

    char readChar();

    int readInt();

    String readString();

    int sizeOf(SerialDescriptor descriptor);

    long readLong();

    boolean isEmpty();

    Object readAs(DeserializationStrategy strategy);

    ValueReader nextReader(SerialDescriptor elementDesc);
}
