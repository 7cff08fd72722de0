/*
 * Contributes a Dagger multibinding entry, keyed lazily by the JobsViewModel class, into Hilt's
 * view-model key set; the provided value is always true and the private constructor blocks
 * instantiation.
 */
package app.di;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelKeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(JobsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideLazyViewModelKey() {
        return true;
    }

    private ViewModelKeyModule() {
    }
}
