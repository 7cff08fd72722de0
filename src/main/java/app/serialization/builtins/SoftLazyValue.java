package app.serialization.builtins;

import java.lang.ref.SoftReference;

public final class SoftLazyValue {
    public volatile SoftReference<Object> cached = new SoftReference<>(null);

    // Returns the cached value, creating it again once the soft reference has been cleared.
    public final synchronized Object getOrCreate(final kotlin.jvm.functions.Function0 creator) {
        Object obj;
        obj = this.cached.get();
        // If creator returns null, nothing sticks and creator runs again on every call.
        if (obj == null) {
            obj = creator.invoke();
            this.cached = new SoftReference<>(obj);
        }
        return obj;
    }
}
