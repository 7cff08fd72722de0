/*
 * Deferred supplier for a scope's combined classifier names, or null.
 */
package app.lazy.core;

import java.util.Set;

import app.collections2.SetUtils;
import kotlin.jvm.functions.Function0;

public class AllNamesSupplier implements Function0 {
    public final NameScope scope;

    public AllNamesSupplier(NameScope scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        NameScope scope = this.scope;
        Set extraNames = scope.extraClassifierNames();
        // A null from extraClassifierNames makes the whole result null rather than a union without
        // it, so callers must handle null.
        if (extraNames == null) {
            return null;
        }
        // Joins the declared classifier names with the keys of the index's aliasesByName map, then
        // with the extra names; for example, {A}, {B} and {C} give a result containing A, B and C.
        return SetUtils.union(SetUtils.union(scope.declaredClassifierNames(), (Iterable) scope.index.aliasesByName.keySet()), (Iterable) extraNames);
    }
}
