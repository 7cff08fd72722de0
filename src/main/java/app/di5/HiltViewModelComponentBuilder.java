/*
 * Fluent builder that collects a SavedStateHandle and a ViewModelLifecycle, then creates a
 * HiltViewModelComponentImpl tied to the application and activity-retained components it was
 * constructed with.
 */
package app.di5;

import androidx.lifecycle.SavedStateHandle;

import app.di.bindings.ViewModelBindingModule;
// import app.di.viewmodel.ViewModelStateModule;
import app.di11.ViewModelModule;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class HiltViewModelComponentBuilder implements ViewModelComponentBuilder {
    /**
     * Stays null until savedStateHandle() is called; build() rejects the null.
     */
    public SavedStateHandle savedStateHandle;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ApplicationComponentImpl singletonComponent;
    public ViewModelLifecycle viewModelLifecycle;

    /**
     * The parent components are fixed per builder, and each build() reuses them.
     */
    public HiltViewModelComponentBuilder(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = applicationComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    @Override
    public final ViewModelComponent build() {
        // Either check throws IllegalStateException when its setter was not called, so both
        // setters must run before build().
        Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        // Each build() makes fresh module instances, so no module object is shared between two
        // components.
        return new HiltViewModelComponentImpl(this.singletonComponent, this.activityRetainedComponent, new ViewModelBindingModule(), new ViewModelModule(), this.savedStateHandle);
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        // checkNotNull throws NullPointerException on null, so the field never holds null once
        // set; returning this lets the setter calls chain.
        this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }
}
