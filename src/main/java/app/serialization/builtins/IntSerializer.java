/*
 * Singleton serializer for kotlin.Int that writes through the encoder, reads through the decoder
 * and shares one static descriptor.
 */
package app.serialization.builtins;

public final class IntSerializer implements hq0.c_2 {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final lq0.b2_2 descriptor = new lq0.b2_2("kotlin.Int", jq0.d_2.f_2.a);

    private IntSerializer() {
    }

    @Override
    public final void b(kq0.g_2 encoder, Object obj) {
        // Any Number is accepted and narrowed, so a Long keeps only its low 32 bits.
        encoder.y(((Number) obj).intValue());
    }

    @Override
    public final Object c(kq0.f_2 decoder) {
        return decoder.k();
    }

    @Override
    public final jq0.e_2 getDescriptor() {
        return descriptor;
    }
}
