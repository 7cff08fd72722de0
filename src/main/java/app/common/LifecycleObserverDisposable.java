package app.common;

import androidx.compose.runtime.r0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Disposal handle that ties one observer to one Lifecycle; both are fixed at construction.
 */
public final class LifecycleObserverDisposable implements r0_2 {
    public final LifecycleEventObserver observer;
    public final Lifecycle lifecycle;

    public LifecycleObserverDisposable(Lifecycle lifecycle, LifecycleEventObserver observer) {
        this.observer = observer;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void a() {
        this.lifecycle.removeObserver(this.observer);
    }
}
