/*
 * Returns an hq0.c_2 serializer for the given in0.d_2 key.
 */
package app.serialization.builtins;

public interface SerializerFactory {
    hq0.c_2 serializerFor(in0.d_2 type);
}
