/*
 * Deferred supplier that loads the entry items for one EntryProto within the descriptor's
 * container, using the loader from the descriptor's context components, and returns them as a
 * list. The proto is fixed at construction, so each instance serves one entry.
 */
package app.lazy.core;

import app.collections2.CollectionUtils;
import app.protobuf.expression.EntryProto;
import kotlin.jvm.functions.Function0;

public class LazyRecordSupplier implements Function0 {
    public final DecodedClassDescriptor descriptor;
    public final EntryProto proto;

    public LazyRecordSupplier(DecodedClassDescriptor descriptor, EntryProto proto) {
        this.descriptor = descriptor;
        this.proto = proto;
    }

    @Override
    public final Object invoke() {
        DecodedClassDescriptor descriptor = this.descriptor;
        return CollectionUtils.toList(descriptor.context.components.loader.loadEntryItems(descriptor.container, this.proto));
    }
}
