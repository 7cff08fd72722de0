/*
 * Builds a Hilt fragment component under the application, activity-retained and activity
 * components passed to the constructor. A caller sets the fragment with fragment(...), then calls
 * build(), which checks the fragment was set and creates the component from the three parent
 * components only.
 */
package app.dispatch;

import androidx.fragment.app.Fragment;

import app.di5.ActivityComponentImpl;
import app.di5.ActivityRetainedComponentImpl;
import app.di5.ApplicationComponentImpl;
import app.di5.FragmentComponentImpl;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds one fragment component under the activity component that made this builder; the
 * fragment must be set before build.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final ApplicationComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;
    /**
     * Null until fragment(...) is called; build() requires it.
     */
    public Fragment fragment;

    public FragmentComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
        this.singletonComponent = applicationComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
        this.activityComponent = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // A null fragment fails here, at the call, rather than later in build().
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Throws if fragment(...) was never called, even though the fragment is not passed on
        // below.
        Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        return new FragmentComponentImpl(this.singletonComponent, this.activityRetainedComponent, this.activityComponent);
    }
}
