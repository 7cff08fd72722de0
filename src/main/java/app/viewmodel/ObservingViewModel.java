/*
 * Counts live instances in SharedTracker, starts a coroutine in its view-model scope on
 * construction, and resets the shared cache when the count returns to zero. state and mutableState
 * refer to the same object.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.n0_2;

import app.coroutines.SuspendActionLambda;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ObservingViewModel extends ViewModel {
    public final n0_2 mutableState = new n0_2();
    public final n0_2 state = mutableState;

    public ObservingViewModel() {
        SharedTracker.INSTANCE.getClass();
        // Every construction adds one, matched by the decrement in onCleared, so refs equals
        // instances not yet cleared.
        SharedTracker.refs++;
        // viewModelScope is cancelled when the view model is cleared, which stops this coroutine
        // too.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionLambda(this, null, 6));
    }

    @Override
    public final void onCleared() {
        SharedTracker.INSTANCE.getClass();
        // The shared cache is dropped once the last instance is cleared.
        if (--SharedTracker.refs == 0) {
            SharedTracker.cache = EmptyList.INSTANCE;
        }
    }
}
