/*
 * Container serializer that only reports a single child serializer. Encoding, decoding and
 * getDescriptor all throw IllegalStateException, so it can only be asked for its children.
 */
package app.serialization.builtins;

public final class SingleChildSerializer implements ContainerSerializer {
    public final hq0.c_2 serializer;

    public SingleChildSerializer(final hq0.c_2 serializer) {
        this.serializer = serializer;
    }

    @Override
    public final hq0.c_2[] getChildSerializers() {
        // Builds a new one-element array on each call, so changing it does not affect this object.
        return new hq0.c_2[]{this.serializer};
    }

    @Override
    public final void b(final kq0.g_2 encoder, final Object obj) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Object c(final kq0.f_2 decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final jq0.e_2 getDescriptor() {
        throw new IllegalStateException("unsupported");
    }
}
