/*
 * Defines a suspend lambda that edits MutablePreferences by setting
 * AppPreferences.onboardingShownKey to true. invoke casts its first argument to
 * MutablePreferences, and create copies the lambda with that object stored in emitter.
 * invokeSuspend on the copy then performs the write and returns Unit without suspending.
 */
package app.preferences4;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanSettingEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object emitter;

    public BooleanSettingEmitter(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy gets arity 2 whatever arity this object was built with.
        BooleanSettingEmitter copy = new BooleanSettingEmitter(2, continuation);
        copy.emitter = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BooleanSettingEmitter) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences emitter = (androidx.datastore.preferences.core.MutablePreferences) this.emitter;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws before writing if the passed result is a failure; invoke passes Unit, which is
        // not one.
        ResultKt.throwOnFailure(obj);
        emitter.set(AppPreferences.onboardingShownKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
