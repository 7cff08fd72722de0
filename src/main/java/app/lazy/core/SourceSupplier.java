/*
 * Deferred supplier that asks the scope's provider for a value for scope.this$0 and returns it,
 * calling the provider again on every invoke.
 */
package app.lazy.core;

import kotlin.jvm.functions.Function0;

public class SourceSupplier implements Function0 {
    public final DecodedClassDescriptor.Scope scope;

    public SourceSupplier(DecodedClassDescriptor.Scope scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        DecodedClassDescriptor.Scope scope = this.scope;
        return scope.provider.provideFor(scope.this$0);
    }
}
