/*
 * Singleton serializer for kotlin.Byte that writes through the encoder, reads through the decoder
 * and shares one static descriptor.
 */
package app.serialization.builtins;

public final class ByteSerializer implements hq0.c_2 {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final lq0.b2_2 descriptor = new lq0.b2_2("kotlin.Byte", jq0.d_2.b_2.a);

    private ByteSerializer() {
    }

    @Override
    public final void b(final kq0.g_2 encoder, final Object obj) {
        // Any Number is accepted and narrowed, so an Integer 300 is written as byte 44.
        encoder.n(((Number) obj).byteValue());
    }

    @Override
    public final Object c(final kq0.f_2 decoder) {
        return decoder.A();
    }

    @Override
    public final jq0.e_2 getDescriptor() {
        return descriptor;
    }
}
