/*
 * A Provider whose get() delegates to Hilt's lifecycle-module method for the retained lifecycle;
 * ActivityRetainedComponentImpl wraps it in DoubleCheck, so the first result is kept.
 */
package app.di5;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Provider;

public final class ActivityRetainedLifecycleFactory
implements Provider {
    @Override
    public Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
