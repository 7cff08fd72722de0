/*
 * Ends a Compose disposable effect. It passes the stored observer to d on the stored owner's
 * lifecycle, then removes that same observer from the observer's own registry field.
 */
package app.lifecycle;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.b0_2;

public final class LifecycleObserverDisposable implements DisposableEffectResult {

    public final b0_2 a;
    public final RegistryObserver b;

    public LifecycleObserverDisposable(b0_2 owner, RegistryObserver observer) {
        this.a = owner;
        this.b = observer;
    }

    @Override
    public final void dispose() {
        this.a.getLifecycle().d(this.b);
        this.b.registry.remove(this.b);
    }
}
