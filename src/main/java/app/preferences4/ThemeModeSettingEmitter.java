/*
 * Defines a suspend lambda that stores a captured ThemeMode in MutablePreferences under
 * AppPreferences.themeModeKey. invoke casts the first argument and calls create, which copies the
 * lambda with that preferences object in emitter. invokeSuspend on the copy rethrows a failure
 * result, otherwise writes the value and returns Unit without suspending.
 */
package app.preferences4;

import kotlin.ResultKt;

import com.ralravan.foundation.core.model.preference.ThemeMode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ThemeModeSettingEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object emitter;
    public final ThemeMode mode;

    public ThemeModeSettingEmitter(ThemeMode themeMode, Continuation continuation) {
        super(2, continuation);
        this.mode = themeMode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThemeModeSettingEmitter copy = new ThemeModeSettingEmitter(this.mode, continuation);
        copy.emitter = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ThemeModeSettingEmitter) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences emitter = (androidx.datastore.preferences.core.MutablePreferences) this.emitter;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.Preferences.Key<Integer> key = AppPreferences.themeModeKey;
        // The mode's ordinal, not its name, is stored, so the saved integer depends on ThemeMode's
        // declaration order; reordering its constants changes which mode an existing stored value
        // maps to.
        emitter.set(key, new Integer(this.mode.ordinal()));
        return Unit.INSTANCE;
    }
}
