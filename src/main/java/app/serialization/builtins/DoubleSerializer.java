/*
 * Singleton serializer for kotlin.Double that writes through the encoder, reads through the
 * decoder and shares one static descriptor.
 */
package app.serialization.builtins;

public final class DoubleSerializer implements hq0.c_2 {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final lq0.b2_2 descriptor = new lq0.b2_2("kotlin.Double", jq0.d_2.d_3.a);

    private DoubleSerializer() {
    }

    @Override
    public final void b(final kq0.g_2 encoder, final Object obj) {
        // Any Number is accepted and widened or converted, so a Float or Integer is written as its
        // double value.
        encoder.i(((Number) obj).doubleValue());
    }

    @Override
    public final Object c(final kq0.f_2 decoder) {
        return decoder.E();
    }

    @Override
    public final jq0.e_2 getDescriptor() {
        return descriptor;
    }
}
