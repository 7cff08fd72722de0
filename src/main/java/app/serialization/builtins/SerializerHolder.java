package app.serialization.builtins;

/**
 * Wrapper around a single serializer reference; the field is final, and nothing rejects null.
 */
public final class SerializerHolder {
    public final kotlinx.serialization.KSerializer serializer;

    public SerializerHolder(final kotlinx.serialization.KSerializer serializer) {
        this.serializer = serializer;
    }
}
