/*
 * Singleton serializer for kotlin.Char that writes through the encoder, reads through the decoder
 * and shares one static descriptor.
 */
package app.serialization.builtins;

public final class CharSerializer implements hq0.c_2 {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final lq0.b2_2 descriptor = new lq0.b2_2("kotlin.Char", jq0.d_2.c_2.a);

    private CharSerializer() {
    }

    @Override
    public final void b(final kq0.g_2 encoder, final Object obj) {
        // Throws ClassCastException for a non-Character and NullPointerException for null.
        encoder.s(((Character) obj).charValue());
    }

    @Override
    public final Object c(final kq0.f_2 decoder) {
        return decoder.e();
    }

    @Override
    public final jq0.e_2 getDescriptor() {
        return descriptor;
    }
}
