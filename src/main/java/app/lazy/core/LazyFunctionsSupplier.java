/*
 * Deferred supplier that asks the loader in the descriptor's context components for the items of
 * the descriptor's container and returns them as a list through CollectionUtils.toList. The load
 * runs again on every invoke.
 */
package app.lazy.core;

import app.collections2.CollectionUtils;
import kotlin.jvm.functions.Function0;

public class LazyFunctionsSupplier implements Function0 {
    public final DecodedClassDescriptor descriptor;

    public LazyFunctionsSupplier(DecodedClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        DecodedClassDescriptor descriptor = this.descriptor;
        return CollectionUtils.toList(descriptor.context.components.loader.loadContainerItems(descriptor.container));
    }
}
