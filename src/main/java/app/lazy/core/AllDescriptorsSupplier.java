/*
 * Deferred supplier that asks a descriptor's scope to compute its descriptors. It passes a kind
 * filter, a name filter and the WHEN_GET_ALL_DESCRIPTORS lookup location, and returns what
 * computeDescriptors gives back.
 */
package app.lazy.core;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

import kotlin.jvm.functions.Function0;

public class AllDescriptorsSupplier implements Function0 {
    public final DecodedClassDescriptor.Scope scope;

    public AllDescriptorsSupplier(DecodedClassDescriptor.Scope scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.jvm.internal.impl.resolve.scopes.d_2 kindFilter;
        kotlin.reflect.jvm.internal.impl.resolve.scopes.k_2 nameFilter;
        DecodedClassDescriptor.Scope scope = this.scope;
        // Both filters are read from static fields on each call and never from the scope, so every
        // invocation passes the same pair of filter values.
        kindFilter = kotlin.reflect.jvm.internal.impl.resolve.scopes.d_2.l;
        nameFilter = kotlin.reflect.jvm.internal.impl.resolve.scopes.l_2.b;
        return scope.computeDescriptors(kindFilter, nameFilter, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS);
    }
}
