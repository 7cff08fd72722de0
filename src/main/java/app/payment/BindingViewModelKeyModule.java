/*
 * Dagger provider that places PaymentCompleteViewModel into Hilt's view model key set through a
 * lazily resolved class key.
 */
package app.payment;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BindingViewModelKeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(PaymentCompleteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKey() {
        // The map value is always true; the class key carries the entry.
        return true;
    }

    private BindingViewModelKeyModule() {
    }
}
