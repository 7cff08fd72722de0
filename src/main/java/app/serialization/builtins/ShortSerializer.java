/*
 * Singleton serializer for kotlin.Short that writes through the encoder, reads through the decoder
 * and shares one static descriptor.
 */
package app.serialization.builtins;

public final class ShortSerializer implements hq0.c_2 {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final lq0.b2_2 descriptor = new lq0.b2_2("kotlin.Short", jq0.d_2.h_2.a);

    private ShortSerializer() {
    }

    @Override
    public final void b(kq0.g_2 encoder, Object obj) {
        // Any Number is accepted and narrowed, so an Integer 70000 is written as 4464.
        encoder.j(((Number) obj).shortValue());
    }

    @Override
    public final Object c(kq0.f_2 decoder) {
        return decoder.B();
    }

    @Override
    public final jq0.e_2 getDescriptor() {
        return descriptor;
    }
}
