/*
 * Defines a suspend lambda that writes its captured long to AppPreferences.permissionRationaleKey
 * in a MutablePreferences. invoke casts the first argument, and create builds a copy that carries
 * the same value and keeps the preferences in emitter. invokeSuspend on that copy writes the boxed
 * value and returns Unit without suspending.
 */
package app.preferences4;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LongSettingEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object emitter;
    /**
     * Set at construction and passed unchanged into every copy that create makes.
     */
    public final long value;

    public LongSettingEmitter(long value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LongSettingEmitter copy = new LongSettingEmitter(this.value, continuation);
        copy.emitter = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LongSettingEmitter) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences emitter = (androidx.datastore.preferences.core.MutablePreferences) this.emitter;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so no write happens in that case.
        ResultKt.throwOnFailure(obj);
        emitter.set(AppPreferences.permissionRationaleKey, new Long(this.value));
        return Unit.INSTANCE;
    }
}
