/*
 * A Compose disposable-effect result that detaches an observer when the effect is disposed.
 * dispose removes the observer it was given from the lifecycle it was given, so both must be the
 * pair that was registered together.
 */
package app.common;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final LifecycleEventObserver observer;
    public final Lifecycle lifecycle;

    public LifecycleObserverDisposable(Lifecycle lifecycle, LifecycleEventObserver observer) {
        this.observer = observer;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void dispose() {
        this.lifecycle.removeObserver(this.observer);
    }
}
