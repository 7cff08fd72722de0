/*
 * Dagger provider that places CallViewModel into Hilt's view model key set through a lazily
 * resolved class key.
 */
package app.call.viewmodel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelKeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(CallViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideHiltViewModelKey() {
        // The map value is always true; the class key carries the entry.
        return true;
    }

    private ViewModelKeyModule() {
    }
}
