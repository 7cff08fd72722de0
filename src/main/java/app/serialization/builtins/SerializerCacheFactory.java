package app.serialization.builtins;

public final class SerializerCacheFactory implements bn0.a_2 {
    @Override
    public final Object invoke() {
        // Each call returns a new, empty cache; nothing is shared between calls.
        return new SerializerCache();
    }
}
