/*
 * Singleton serializer for kotlin.Boolean. Method b unboxes the value and writes it to the
 * encoder, c reads a value back from the decoder, and getDescriptor returns a shared static
 * descriptor.
 */
package app.serialization.builtins;

public final class BooleanSerializer implements hq0.c_2 {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final lq0.b2_2 descriptor = new lq0.b2_2("kotlin.Boolean", jq0.d_2.a_2.a);

    private BooleanSerializer() {
    }

    @Override
    public final void b(kq0.g_2 encoder, Object obj) {
        // Throws ClassCastException for a non-Boolean and NullPointerException for null.
        encoder.o(((Boolean) obj).booleanValue());
    }

    @Override
    public final Object c(kq0.f_2 decoder) {
        return decoder.d();
    }

    @Override
    public final jq0.e_2 getDescriptor() {
        return descriptor;
    }
}
