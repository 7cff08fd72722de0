/*
 * A suspend lambda that writes one boolean preference. create makes a copy bound to a
 * MutablePreferences receiver, invoke builds that copy and runs it at once, and invokeSuspend
 * stores value under a boolean key named key. It never suspends and returns Unit.
 */
package app.featureflags2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class SetBooleanEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final boolean value;
    /**
     * Set only by create. It stays null on an instance built directly with the constructor, so
     * invokeSuspend must run on a created copy.
     */
    public Object preferences;

    public SetBooleanEffect(String key, boolean value, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.value = value;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        SetBooleanEffect setBooleanEffect = new SetBooleanEffect(this.key, this.value, continuation);
        setBooleanEffect.preferences = obj;
        return setBooleanEffect;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The casts require a MutablePreferences and a Continuation. Any other argument types
        // throw ClassCastException.
        return ((SetBooleanEffect) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown before the preferences are
        // touched.
        ResultKt.throwOnFailure(obj);
        // This replaces any earlier value under the same key. For example, with value false the
        // key then reads false, whatever it held before.
        mutablePreferences.set(PreferencesKeys.booleanKey(this.key), Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
