/*
 * Singleton serializer for kotlin.Float that writes through the encoder, reads through the decoder
 * and shares one static descriptor.
 */
package app.serialization.builtins;

public final class FloatSerializer implements hq0.c_2 {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final lq0.b2_2 descriptor = new lq0.b2_2("kotlin.Float", jq0.d_2.e_2.a);

    private FloatSerializer() {
    }

    @Override
    public final void b(final kq0.g_2 encoder, final Object obj) {
        // Any Number is accepted and narrowed, so a Double loses precision beyond what a float can
        // hold.
        encoder.q(((Number) obj).floatValue());
    }

    @Override
    public final Object c(final kq0.f_2 decoder) {
        return decoder.D();
    }

    @Override
    public final jq0.e_2 getDescriptor() {
        return descriptor;
    }
}
