/*
 * Creates the Hilt activity component for one activity. The application component and the
 * activity-retained component given to the constructor become its two parents, activity(...)
 * records the activity, and build() refuses to run until that activity is set. Call activity(...)
 * before build(); each build() returns a new ActivityComponentImpl over the same two parent
 * instances.
 */
package app.components;

import android.app.Activity;

import app.di5.ActivityComponentImpl;
import app.di5.ActivityRetainedComponentImpl;
import app.di5.ApplicationComponentImpl;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds one activity component. The two parent components are fixed at construction; the
 * activity must be set before build.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final ApplicationComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public Activity activity;

    public ActivityComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = applicationComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // checkNotNull throws for a null activity, so a bad argument fails here at the setter
        // instead of later in build().
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Fails with Activity named as the missing requirement when activity(...) was never called
        // on this builder.
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new ActivityComponentImpl(this.singletonComponent, this.activityRetainedComponent);
    }
}
