/*
 * Function0 that returns a new, empty SerializerCache on every call.
 */
package app.serialization.builtins;

public final class SerializerCacheFactory implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return new SerializerCache();
    }
}
