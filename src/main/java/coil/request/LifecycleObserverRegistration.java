/*
 * Ties a JobHandle to a Lifecycle observer: the u callback cancels the held JobHandle with a null
 * argument, and unregister hands this observer to lifecycle.d.
 */
package coil.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.b0_2;

import app.review.ui2.JobHandle;

public final class LifecycleObserverRegistration implements androidx.lifecycle.DefaultLifecycleObserver {
    public final Lifecycle lifecycle;
    public final JobHandle continuation;

    public LifecycleObserverRegistration(Lifecycle lifecycle, JobHandle task) {
        this.lifecycle = lifecycle;
        this.continuation = task;
    }

    public final void unregister() {
        this.lifecycle.d(this);
    }

    @Override
    public final void u(b0_2 source) {
        this.continuation.cancel(null);
    }
}
