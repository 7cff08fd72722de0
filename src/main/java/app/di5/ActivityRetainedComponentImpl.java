/*
 * Holds state that outlives a single activity instance. It builds activity components bound to
 * itself and the application component, and exposes one lifecycle object per retained component.
 */
package app.di5;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl
extends ActivityRetainedComponentBase {
    public final ActivityRetainedComponentImpl activityRetainedComponent = this;
    public final ApplicationComponentImpl singletonComponent;
    public final Provider activityRetainedLifecycleProvider;

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new app.components.ActivityComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle)this.activityRetainedLifecycleProvider.get();
    }

    public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
        this.singletonComponent = applicationComponentImpl;
        // DoubleCheck caches the first lifecycle the factory returns, so every
        // getActivityRetainedLifecycle call on this component yields that same object, even across
        // threads.
        this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleFactory());
    }
}
