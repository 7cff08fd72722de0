package app.serialization.builtins;

/**
 * Non-null wrapper, so SoftLazyValue caches it even if serializer is null.
 */
public final class SerializerHolder {
    public final hq0.c_2 serializer;

    public SerializerHolder(final hq0.c_2 serializer) {
        this.serializer = serializer;
    }
}
