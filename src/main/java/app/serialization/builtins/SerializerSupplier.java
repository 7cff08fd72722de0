/*
 * Function0 that calls source.a with the stored key and wraps the result in a new SerializerHolder
 * on each call.
 */
package app.serialization.builtins;

public final class SerializerSupplier implements kotlin.jvm.functions.Function0 {
    public final lq0.s_2 source;
    public final in0.d_2 key;

    public SerializerSupplier(lq0.s_2 source, in0.d_2 key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if source.a returns something other than an hq0.c_2.
        return new SerializerHolder((hq0.c_2) this.source.a.invoke(this.key));
    }
}
