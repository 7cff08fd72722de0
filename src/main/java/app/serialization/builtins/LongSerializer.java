/*
 * Singleton serializer for kotlin.Long that writes through the encoder, reads through the decoder
 * and shares one static descriptor.
 */
package app.serialization.builtins;

public final class LongSerializer implements hq0.c_2 {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final lq0.b2_2 descriptor = new lq0.b2_2("kotlin.Long", jq0.d_2.g_2.a);

    private LongSerializer() {
    }

    @Override
    public final void b(kq0.g_2 encoder, Object obj) {
        // Any Number is accepted; a Double is truncated toward zero.
        encoder.B(((Number) obj).longValue());
    }

    @Override
    public final Object c(kq0.f_2 decoder) {
        return decoder.p();
    }

    @Override
    public final jq0.e_2 getDescriptor() {
        return descriptor;
    }
}
