/*
 * Contributes true under AddressEntryViewModel's lazy class key to Hilt's view model key set; the
 * private constructor keeps the class from being instantiated.
 */
package app.actions3;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AddressEntryViewModel.class)
    public static boolean provideEnabled() {
        return true;
    }
}
