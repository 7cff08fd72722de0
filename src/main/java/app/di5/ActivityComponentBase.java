/*
 * Gathers in one abstract type the interfaces the activity-scoped component serves: Hilt's
 * activity component, the ViewModel factory entry points, the fragment and view builder entry
 * points, and the app's MainEntryPoint. ActivityComponentImpl is concrete, so it implements every
 * method these interfaces declare.
 */
package app.di5;

import app.call.ui.MainEntryPoint;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase
implements MainEntryPoint,
ActivityComponent,
DefaultViewModelFactories.ActivityEntryPoint,
HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
FragmentComponentManager.FragmentComponentBuilderEntryPoint,
ViewComponentManager.ViewComponentBuilderEntryPoint,
GeneratedComponent {
}
