/*
 * Defines a suspend lambda that writes its captured string to AppPreferences.signInSourceKey in a
 * MutablePreferences. invoke casts the first argument and calls create, which builds a copy with
 * the same value and the preferences in emitter. invokeSuspend on that copy rethrows a failure
 * result, otherwise writes the string and returns Unit without suspending.
 */
package app.preferences4;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StringSettingEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object emitter;
    /**
     * Set at construction and copied as-is into each instance that create builds.
     */
    public final String value;

    public StringSettingEmitter(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StringSettingEmitter copy = new StringSettingEmitter(this.value, continuation);
        copy.emitter = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StringSettingEmitter) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences emitter = (androidx.datastore.preferences.core.MutablePreferences) this.emitter;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        emitter.set(AppPreferences.signInSourceKey, this.value);
        return Unit.INSTANCE;
    }
}
