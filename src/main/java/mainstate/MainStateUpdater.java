/*
 * Coroutine block that writes one value into a Compose MutableState and finishes without
 * suspending. invoke copies the block through create, which stores the first argument as result,
 * then runs invokeSuspend on that copy, which sets state to result. switchIndex picks the variant:
 * 0 and 1 write any object, and every other index writes the value as a MainState.
 */
package mainstate;

import androidx.compose.runtime.MutableState;

import app.chat.ui2.ChatUiKt;
import kotlin.jvm.functions.Function2;
import app.main.MainState;
import app.room.result.UnitMarker;

import com.ralravan.consumer.ui.activities.main.MainActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MainStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on copies made by create; an instance built directly by the constructor holds null
     * here.
     */
    public Object result;
    public final MutableState state;
    /**
     * Carried over by create, except that any value other than 0 or 1 becomes 2 in the copy.
     */
    public final int switchIndex;

    public MainStateUpdater(MutableState state, Continuation continuation2, int switchIndex) {
        super(2, continuation2);
        this.switchIndex = switchIndex;
        this.state = state;
    }

    /**
     * Each call returns a new instance sharing this state, so separate invocations never share a
     * result field.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {

        switch (this.switchIndex) {
            case 0: {
                MainStateUpdater mainStateUpdater = new MainStateUpdater(this.state, continuation2, 0);
                mainStateUpdater.result = obj;
                return mainStateUpdater;
            }
            case 1: {
                MainStateUpdater mainStateUpdater = new MainStateUpdater(this.state, continuation2, 1);
                mainStateUpdater.result = obj;
                return mainStateUpdater;
            }
            default: {
                MainStateUpdater mainStateUpdater = new MainStateUpdater(this.state, continuation2, 2);
                mainStateUpdater.result = obj;
                return mainStateUpdater;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                return ((MainStateUpdater) create(obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
            case 1:
                return ((MainStateUpdater) create(obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
            default:
                // Casts the first argument to MainState, so a value of another type throws
                // ClassCastException before anything is written.
                return ((MainStateUpdater) create((MainState) obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
        }
    }

    /**
     * The resumed value obj goes to ChatUiKt.throwOnFailure before the write. Example: invoke(s,
     * cont) on an instance with switchIndex 2 makes a copy whose result is s, and this method then
     * sets state to s and returns UnitMarker.INSTANCE.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        MainState mainState;
        int i = switchIndex;
        MutableState state = this.state;
        switch (i) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwOnFailure(obj);
                state.setValue(this.result);
                return UnitMarker.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwOnFailure(obj);
                state.setValue(this.result);
                return UnitMarker.INSTANCE;
            }
            default: {
                // This cast runs before throwOnFailure, so a result of the wrong type fails here
                // whatever obj holds.
                mainState = (MainState) this.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwOnFailure(obj);
                int defaultValue = MainActivity.DEFAULT_VALUE;
                state.setValue(mainState);
                return UnitMarker.INSTANCE;
            }
        }
    }
}
