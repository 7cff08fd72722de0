/*
 * Deferred supplier that joins the keys of the member index's propertiesByName map with the
 * scope's extra property names through SetUtils.union, recomputing on every call.
 */
package app.lazy.core;

import java.util.Set;

import app.collections2.SetUtils;
import kotlin.jvm.functions.Function0;

public class ClassifierNamesSupplier implements Function0 {
    public final MemberIndex members;
    public final NameScope scope;

    public ClassifierNamesSupplier(MemberIndex members, NameScope scope) {
        this.members = members;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        Set keySet = this.members.propertiesByName.keySet();
        return SetUtils.union(keySet, (Iterable) this.scope.extraPropertyNames());
    }
}
