/*
 * Zero-argument factory over one b_2 instance: kind 0 calls b_2.a with it, and every other kind,
 * negative ones included, calls b_2.b.
 */
package app.braze;

import com.braze.storage.b_2;

public final class StorageSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final b_2 storage;

    public StorageSupplier(b_2 storage, int i) {
        this.kind = i;
        this.storage = storage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return b_2.a(this.storage);
            default:
                return b_2.b(this.storage);
        }
    }
}
