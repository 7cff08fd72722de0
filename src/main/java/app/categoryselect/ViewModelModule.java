/*
 * Contributes a map entry with value true, keyed lazily by CategorySelectViewModel's class, into
 * the multibound key set Hilt reads to find view models.
 */
package app.categoryselect;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule
{
    @Provides
    @IntoMap
    @LazyClassKey(CategorySelectViewModel.class)
    @HiltViewModelMap.KeySet()
    public static boolean provideLazyViewModelFlag() {
        return true;
    }

    private ViewModelModule()
    {

    }

}
