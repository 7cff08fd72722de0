/*
 * Creates the Hilt component that survives an activity's configuration changes, with the
 * application component as its only parent. savedStateHandleHolder(...) stores the holder and
 * returns the builder for chaining; build() first checks that the holder was supplied, then makes
 * a new ActivityRetainedComponentImpl from the application component alone.
 */
package app.components;

import app.di5.ActivityRetainedComponentImpl;
import app.di5.ApplicationComponentImpl;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the component kept across an activity's configuration changes, on the application
 * component; the saved-state holder must be set before build.
 */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final ApplicationComponentImpl singletonComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
        this.singletonComponent = applicationComponentImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // A null holder is rejected here by checkNotNull, before build() is ever reached.
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Fails, naming SavedStateHandleHolder, when the setter was not called before build().
        Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedComponentImpl(this.singletonComponent);
    }
}
