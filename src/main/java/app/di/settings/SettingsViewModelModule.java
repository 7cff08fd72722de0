/*
 * Dagger module that adds JobPaymentWebViewModel's lazily loaded class key to Hilt's view-model
 * key set; the returned true is only the map entry's value.
 */
package app.di.settings;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsViewModelModule {

    @Provides
    @IntoMap
    @LazyClassKey(JobPaymentWebViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKey() {
        return true;
    }

    private SettingsViewModelModule() {
    }
}
