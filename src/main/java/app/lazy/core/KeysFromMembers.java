/*
 * Deferred supplier that joins the keys of the member index's functionsByName map with the scope's
 * extra function names through SetUtils.union, recomputing on every call.
 */
package app.lazy.core;

import java.util.Set;

import app.collections2.SetUtils;
import kotlin.jvm.functions.Function0;

public class KeysFromMembers implements Function0 {
    public final MemberIndex members;
    public final NameScope scope;

    public KeysFromMembers(MemberIndex members, NameScope scope) {
        this.members = members;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        Set keySet = this.members.functionsByName.keySet();
        return SetUtils.union(keySet, (Iterable) this.scope.extraFunctionNames());
    }
}
