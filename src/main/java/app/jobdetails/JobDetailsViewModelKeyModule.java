/*
 * A Dagger module that adds ConfirmationPaymentViewModel's class to Hilt's view model key set
 * through one static provider. The private constructor keeps the module from being instantiated.
 */
package app.jobdetails;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

// Registers ConfirmationPaymentViewModel in Hilt's view model key set.
public final class JobDetailsViewModelKeyModule {
    private JobDetailsViewModelKeyModule() {
    }

    /**
     * The map entry's key is the class; the returned true carries no information of its own.
     */
    @Provides
    @IntoMap
    @LazyClassKey(app.jobdetails.ConfirmationPaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideJobDetailsKey() {
        return true;
    }
}
