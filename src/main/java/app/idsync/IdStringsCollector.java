/*
 * Suspend lambda that writes its id set into the preferences it is invoked with. invoke copies the
 * lambda through create, storing the MutablePreferences in collector, then runs invokeSuspend with
 * Unit. Each number becomes the decimal text of its long value. The converted collection goes
 * through f0_2.x0 and is stored under ComposeLambdaDispatcher.d. No suspension happens, and the
 * result is always Unit.
 */
package app.idsync;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.collections2.f0_2;
import app.collections2.x_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IdStringsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Target preferences for one run; set only on the copy made by create.
     */
    public Object collector;
    public final Set ids;

    public IdStringsCollector(Set list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.ids = list;
    }

    /**
     * Returns a fresh instance, so each run gets its own collector and the receiver's fields stay
     * untouched.
     */
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        IdStringsCollector continuationImpl = new IdStringsCollector(this.ids, continuation);
        continuationImpl.collector = obj;
        return continuationImpl;
    }

    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not MutablePreferences fails this cast with ClassCastException.
        IdStringsCollector continuationImpl = (IdStringsCollector) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        return continuationImpl.invokeSuspend(unit);
    }

    public final Object invokeSuspend(Object obj) {
        MutablePreferences target = (MutablePreferences) this.collector;
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when obj is a failed result, before any preferences are written.
        ResultKt.throwOnFailure(obj);
        Preferences.Key key = ComposeLambdaDispatcher.d;
        Iterable idList = (Iterable) this.ids;
        Collection collection = new ArrayList(x_2.n(idList, 10));
        // Every element must be a Number. 42L gives "42", and a Double 3.9 gives "3", because
        // longValue truncates.
        for (Number number : (Iterable<Number>) idList) {
            collection.add(String.valueOf(number.longValue()));
        }
        target.e(key, f0_2.x0(collection));
        return Unit.INSTANCE;
    }
}
