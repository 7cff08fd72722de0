/*
 * A fragment-scoped component that delegates ViewModel factory requests to its activity component.
 * A fragment's ViewModels therefore come from the same key list and retained component as its
 * activity's. It also hands out builders for views inside fragments.
 */
package app.di5;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl
extends FragmentComponentBase {
    public final ActivityComponentImpl activityComponent;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewBuilder();
    }

    public FragmentComponentImpl(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
        this.activityComponent = activityComponentImpl;
    }
}
